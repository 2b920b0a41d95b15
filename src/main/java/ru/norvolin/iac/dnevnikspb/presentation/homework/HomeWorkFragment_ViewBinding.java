/*
 * Looks up the view pager, tab layout and sort icon by id inside the given view and stores them on
 * HomeWorkFragment. unbind() nulls all three. findRequiredViewAsType throws when an id is missing
 * or the view has another class, so a layout lacking any of these ids fails at bind time.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of HomeWorkFragment by id; unbind() clears them again.
 */
public class HomeWorkFragment_ViewBinding implements Unbinder {
  private HomeWorkFragment target;

  public HomeWorkFragment_ViewBinding(HomeWorkFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.icSortImageView = Utils.findRequiredViewAsType(source, R.id.ic_sort_image_view, "field 'icSortImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeWorkFragment target = this.target;
    // target is cleared right after this check, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tablayout = null;
    target.icSortImageView = null;
  }
}
