/*
 * Binds WeekFragment's views from an inflated layout and clears them again; it is the Unbinder
 * that ButterKnife.bind returns. Each lookup fails if the id is missing or holds another view
 * type, and the quoted field name goes into that error.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter.WeekDayHeaderView;

public class WeekFragment_ViewBinding implements Unbinder {
  private WeekFragment target;

  public WeekFragment_ViewBinding(WeekFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.debugText = Utils.findRequiredViewAsType(source, R.id.debugText, "field 'debugText'", TextView.class);
    target.debugText2 = Utils.findRequiredViewAsType(source, R.id.debugText2, "field 'debugText2'", TextView.class);
    // The six header cells are listed in id order, week_day_0 to week_day_5, and fillHeader relies
    // on that order for each cell's day offset.
    target.arrWeekDayViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.week_day_0, "field 'arrWeekDayViews'", WeekDayHeaderView.class),
        Utils.findRequiredViewAsType(source, R.id.week_day_1, "field 'arrWeekDayViews'", WeekDayHeaderView.class),
        Utils.findRequiredViewAsType(source, R.id.week_day_2, "field 'arrWeekDayViews'", WeekDayHeaderView.class),
        Utils.findRequiredViewAsType(source, R.id.week_day_3, "field 'arrWeekDayViews'", WeekDayHeaderView.class),
        Utils.findRequiredViewAsType(source, R.id.week_day_4, "field 'arrWeekDayViews'", WeekDayHeaderView.class),
        Utils.findRequiredViewAsType(source, R.id.week_day_5, "field 'arrWeekDayViews'", WeekDayHeaderView.class));
  }

  @Override
  public void unbind() {
    WeekFragment target = this.target;
    // A second unbind throws because the first one nulls target; onDestroyView unbinds once for
    // each bind made in onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.debugText = null;
    target.debugText2 = null;
    target.arrWeekDayViews = null;
  }
}
