/*
 * Links GradesFragment's view fields to views in its inflated layout and clears them later. The
 * constructor looks up each ID under source. findRequiredViewAsType fails when a view is missing
 * or has another type, and names the field in its message. The four period cells are collected
 * into periodsTitles in order, part_1 to part_4. unbind nulls the target and every field, so a
 * second call throws IllegalStateException.
 */
package ru.norvolin.iac.dnevnikspb.presentation.grades;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class GradesFragment_ViewBinding implements Unbinder {
  private GradesFragment target;

  public GradesFragment_ViewBinding(GradesFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sortImageView = Utils.findRequiredViewAsType(source, R.id.sort_image_view, "field 'sortImageView'", ImageView.class);
    target.partYear = Utils.findRequiredViewAsType(source, R.id.part_year, "field 'partYear'", TextView.class);
    // The list order sets the index that initTitle uses: index 0 is part_1 and index 3 is part_4.
    target.periodsTitles = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.part_1, "field 'periodsTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.part_2, "field 'periodsTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.part_3, "field 'periodsTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.part_4, "field 'periodsTitles'", TextView.class));
  }

  @Override
  public void unbind() {
    GradesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above trips on any repeat call.
    this.target = null;

    target.titleTextView = null;
    target.headerLayout = null;
    target.recyclerView = null;
    target.sortImageView = null;
    target.partYear = null;
    target.periodsTitles = null;
  }
}
