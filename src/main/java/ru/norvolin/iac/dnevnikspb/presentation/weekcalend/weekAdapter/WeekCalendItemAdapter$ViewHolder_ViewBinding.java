/*
 * Binds a week row's lesson number text and its six day cells from the row view to the holder, and
 * clears them again on unbind. The six cells are stored twice: once as separate fields and once as
 * the ordered list arrViews, which the adapter walks by index.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class WeekCalendItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekCalendItemAdapter.ViewHolder target;

  public WeekCalendItemAdapter$ViewHolder_ViewBinding(WeekCalendItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_text_view, "field 'numTextView'", TextView.class);
    target.weekDay0 = Utils.findRequiredViewAsType(source, R.id.week_day_0, "field 'weekDay0'", WeekDayView.class);
    target.weekDay1 = Utils.findRequiredViewAsType(source, R.id.week_day_1, "field 'weekDay1'", WeekDayView.class);
    target.weekDay2 = Utils.findRequiredViewAsType(source, R.id.week_day_2, "field 'weekDay2'", WeekDayView.class);
    target.weekDay3 = Utils.findRequiredViewAsType(source, R.id.week_day_3, "field 'weekDay3'", WeekDayView.class);
    target.weekDay4 = Utils.findRequiredViewAsType(source, R.id.week_day_4, "field 'weekDay4'", WeekDayView.class);
    target.weekDay5 = Utils.findRequiredViewAsType(source, R.id.week_day_5, "field 'weekDay5'", WeekDayView.class);
    // Each day id is looked up a second time for the list. listFilteringNull drops null entries,
    // but every lookup here is required, so the list always holds the six cells in id order 0 to
    // 5.
    target.arrViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.week_day_0, "field 'arrViews'", WeekDayView.class), Utils.findRequiredViewAsType(source, R.id.week_day_1, "field 'arrViews'", WeekDayView.class), Utils.findRequiredViewAsType(source, R.id.week_day_2, "field 'arrViews'", WeekDayView.class), Utils.findRequiredViewAsType(source, R.id.week_day_3, "field 'arrViews'", WeekDayView.class), Utils.findRequiredViewAsType(source, R.id.week_day_4, "field 'arrViews'", WeekDayView.class), Utils.findRequiredViewAsType(source, R.id.week_day_5, "field 'arrViews'", WeekDayView.class));
  }

  @Override
  public void unbind() {
    WeekCalendItemAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTextView = null;
    target.weekDay0 = null;
    target.weekDay1 = null;
    target.weekDay2 = null;
    target.weekDay3 = null;
    target.weekDay4 = null;
    target.weekDay5 = null;
    target.arrViews = null;
  }
}
