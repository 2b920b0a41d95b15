/*
 * Looks up seven views of an InfoFragment's layout by id and stores them in the fragment's fields,
 * and clears them again on unbind. The constructor does the lookups once per inflated view. unbind
 * undoes them and may run only once, because it drops its own reference to the fragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.PartButtonsComponent;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // missing from source or the view has another type. The layout must therefore contain all
    // seven ids with matching view classes.
    target.resultsTitleTextView = Utils.findRequiredViewAsType(source, R.id.results_title_text_view, "field 'resultsTitleTextView'", TextView.class);
    target.partButtons = Utils.findRequiredViewAsType(source, R.id.part_buttons, "field 'partButtons'", PartButtonsComponent.class);
    target.numsTextView = Utils.findRequiredViewAsType(source, R.id.nums_text_view, "field 'numsTextView'", TextView.class);
    target.colorImageView = Utils.findRequiredViewAsType(source, R.id.color_image_view, "field 'colorImageView'", ImageView.class);
    target.subjectColorLayout = Utils.findRequiredViewAsType(source, R.id.subject_color_layout, "field 'subjectColorLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sectionPlan = Utils.findRequiredViewAsType(source, R.id.section_plan, "field 'sectionPlan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // The first unbind sets target to null, so a second call fails this check and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds references to the views of its
    // destroyed layout.
    target.resultsTitleTextView = null;
    target.partButtons = null;
    target.numsTextView = null;
    target.colorImageView = null;
    target.subjectColorLayout = null;
    target.recyclerView = null;
    target.sectionPlan = null;
  }
}
