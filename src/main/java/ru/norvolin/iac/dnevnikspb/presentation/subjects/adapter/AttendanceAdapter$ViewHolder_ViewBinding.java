/*
 * Assigns the six views of one attendance row to AttendanceAdapter.ViewHolder's fields: container,
 * icon, percent label, title, bar and absences text. Each comes from one item view by id and is
 * type-checked. unbind nulls the same six fields after clearing its own target, so a second call
 * fails.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of AttendanceAdapter.ViewHolder by id; unbind() clears them again.
 */
public class AttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceAdapter.ViewHolder target;

  public AttendanceAdapter$ViewHolder_ViewBinding(AttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all six ids with these view
    // classes. Otherwise construction throws and names the field.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.position_text_view, "field 'positionTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.descriptionsTextView = Utils.findRequiredViewAsType(source, R.id.descriptions_text_view, "field 'descriptionsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so even a call that fails later in the sequence
    // cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound.
    target.topLayout = null;
    target.iconImageView = null;
    target.positionTextView = null;
    target.titleTextView = null;
    target.progress = null;
    target.descriptionsTextView = null;
  }
}
