/*
 * Fills SubjectsFragment's period buttons, tab strip and pager from one root view. Each lookup is
 * required and type-checked, so a missing id or a wrong view class fails at construction. unbind
 * nulls all three fields, and calling it a second time throws.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of SubjectsFragment by id; unbind() clears them again.
 */
public class SubjectsFragment_ViewBinding implements Unbinder {
  private SubjectsFragment target;

  public SubjectsFragment_ViewBinding(SubjectsFragment target, View source) {
    this.target = target;

    // PartButtonsComponent is looked up like any view, so the layout must hold that exact
    // component under part_buttons.
    target.partButtons = Utils.findRequiredViewAsType(source, R.id.part_buttons, "field 'partButtons'", PartButtonsComponent.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubjectsFragment target = this.target;
    // The target reference was cleared by the first unbind, which makes a repeat call detectable
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partButtons = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
