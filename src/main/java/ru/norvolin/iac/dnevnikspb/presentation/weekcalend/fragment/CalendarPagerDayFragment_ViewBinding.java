/*
 * Looks up each of the fragment's six views by id in the inflated layout and assigns it to the
 * matching bound field, failing with the given field description if a view is missing or of the
 * wrong type. unbind sets those fields back to null and may run only once.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class CalendarPagerDayFragment_ViewBinding implements Unbinder {
  private CalendarPagerDayFragment target;

  public CalendarPagerDayFragment_ViewBinding(CalendarPagerDayFragment target, View source) {
    this.target = target;

    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", CalendarComponentView.class);
    target.calendImageView = Utils.findRequiredViewAsType(source, R.id.calend_image_view, "field 'calendImageView'", ImageView.class);
    target.prevWeekImageView = Utils.findRequiredViewAsType(source, R.id.prev_week_image_view, "field 'prevWeekImageView'", ImageView.class);
    target.nextWeekImageView = Utils.findRequiredViewAsType(source, R.id.next_week_image_view, "field 'nextWeekImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.subjectsCountTextView = Utils.findRequiredViewAsType(source, R.id.subjects_count_text_view, "field 'subjectsCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarPagerDayFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekCalendar = null;
    target.calendImageView = null;
    target.prevWeekImageView = null;
    target.nextWeekImageView = null;
    target.titleTextView = null;
    target.subjectsCountTextView = null;
  }
}
