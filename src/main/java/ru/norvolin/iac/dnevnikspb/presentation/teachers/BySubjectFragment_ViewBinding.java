/*
 * Finds the fragment's title text, sort icon, header layout and list under the given root view and
 * writes them into the fragment's fields; unbind() later drops the fragment link and nulls the
 * same four fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of BySubjectFragment by id; unbind() clears them again.
 */
public class BySubjectFragment_ViewBinding implements Unbinder {
  private BySubjectFragment target;

  public BySubjectFragment_ViewBinding(BySubjectFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name only shows up in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.sortImageView = Utils.findRequiredViewAsType(source, R.id.sort_image_view, "field 'sortImageView'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BySubjectFragment target = this.target;
    // target is nulled before the fields, so a second unbind() lands here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.sortImageView = null;
    target.headerLayout = null;
    target.recyclerView = null;
  }
}
