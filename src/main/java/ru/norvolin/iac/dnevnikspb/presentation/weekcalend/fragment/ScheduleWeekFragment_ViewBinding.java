/*
 * Binds ScheduleWeekFragment's five view fields to views in an inflated layout and clears them
 * again; it is the Unbinder that ButterKnife.bind returns. The constructor looks up each id under
 * source and fails if a view is missing or has the wrong type, and the quoted field name goes into
 * that error.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class ScheduleWeekFragment_ViewBinding implements Unbinder {
  private ScheduleWeekFragment target;

  public ScheduleWeekFragment_ViewBinding(ScheduleWeekFragment target, View source) {
    this.target = target;

    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", CalendarComponentView.class);
    target.calendImageView = Utils.findRequiredViewAsType(source, R.id.calend_image_view, "field 'calendImageView'", ImageView.class);
    target.prevWeekImageView = Utils.findRequiredViewAsType(source, R.id.prev_week_image_view, "field 'prevWeekImageView'", ImageView.class);
    target.nextWeekImageView = Utils.findRequiredViewAsType(source, R.id.next_week_image_view, "field 'nextWeekImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleWeekFragment target = this.target;
    // Unbinding twice is an error: the first call nulls target, so the fragment must bind again
    // before it can unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekCalendar = null;
    target.calendImageView = null;
    target.prevWeekImageView = null;
    target.nextWeekImageView = null;
    target.titleTextView = null;
  }
}
