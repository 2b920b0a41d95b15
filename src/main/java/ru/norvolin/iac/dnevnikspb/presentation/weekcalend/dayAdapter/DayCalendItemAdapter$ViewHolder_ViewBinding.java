/*
 * Looks up the nine views of a day-lesson row by resource id, casts each to the type of its field
 * and stores it in the DayCalendItemAdapter holder; unbind nulls all nine. Every id has to exist
 * in item_calendar_day_view, or construction fails at the first missing or mistyped view.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class DayCalendItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DayCalendItemAdapter.ViewHolder target;

  public DayCalendItemAdapter$ViewHolder_ViewBinding(DayCalendItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icImageView = Utils.findRequiredViewAsType(source, R.id.ic_image_view, "field 'icImageView'", ImageView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_text_view, "field 'numTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.absentTextView = Utils.findRequiredViewAsType(source, R.id.absent_text_view, "field 'absentTextView'", TextView.class);
    target.homeWorkTextView = Utils.findRequiredViewAsType(source, R.id.home_work_text_view, "field 'homeWorkTextView'", TextView.class);
    target.gradteTextView = Utils.findRequiredViewAsType(source, R.id.gradte_text_view, "field 'gradteTextView'", TextView.class);
    // The colour strip is requested as AppCompatImageView to match its field, which is what
    // setColorFilter is called on.
    target.subjectColorImageView = Utils.findRequiredViewAsType(source, R.id.subject_color_image_view, "field 'subjectColorImageView'", AppCompatImageView.class);
    // infoTextView is requested and stored as an ImageView, not a TextView.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'infoTextView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DayCalendItemAdapter.ViewHolder target = this.target;
    // Clearing twice is rejected, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icImageView = null;
    target.numTextView = null;
    target.titleTextView = null;
    target.dateTextView = null;
    target.absentTextView = null;
    target.homeWorkTextView = null;
    target.gradteTextView = null;
    target.subjectColorImageView = null;
    target.infoTextView = null;
  }
}
