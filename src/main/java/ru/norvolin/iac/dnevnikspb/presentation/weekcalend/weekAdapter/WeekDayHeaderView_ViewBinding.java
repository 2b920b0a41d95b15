/*
 * Keeps the target between construction and unbind; the field also marks whether the views are
 * still bound.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of WeekDayHeaderView by id; unbind() clears them again.
 */
public class WeekDayHeaderView_ViewBinding implements Unbinder {
  private WeekDayHeaderView target;

  public WeekDayHeaderView_ViewBinding(WeekDayHeaderView target, View source) {
    this.target = target;

    // Fails with a message naming the field when the id is missing or the view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.textMonthView = Utils.findRequiredViewAsType(source, R.id.text_month_view, "field 'textMonthView'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekDayHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws above instead of clearing twice.
    this.target = null;

    target.textView = null;
    target.textMonthView = null;
  }
}
