/*
 * Wraps the row layout item_week_header_row_cell in a typed holder for its six WeekDayHeaderView
 * children. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and passes them all to the private constructor. The result is either a complete
 * holder whose fields are all set, or a NullPointerException naming the first absent view.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter.WeekDayHeaderView;

public final class ItemWeekHeaderRowCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the passed view once for this field and again for the
   * constructor, so root and getRoot() return the identical RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WeekDayHeaderView weekDay0;

  @NonNull
  public final WeekDayHeaderView weekDay1;

  @NonNull
  public final WeekDayHeaderView weekDay2;

  @NonNull
  public final WeekDayHeaderView weekDay3;

  @NonNull
  public final WeekDayHeaderView weekDay4;

  @NonNull
  public final WeekDayHeaderView weekDay5;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemWeekHeaderRowCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull WeekDayHeaderView weekDay0,
      @NonNull WeekDayHeaderView weekDay1, @NonNull WeekDayHeaderView weekDay2,
      @NonNull WeekDayHeaderView weekDay3, @NonNull WeekDayHeaderView weekDay4,
      @NonNull WeekDayHeaderView weekDay5) {
    this.rootView = rootView;
    this.root = root;
    this.weekDay0 = weekDay0;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekHeaderRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekHeaderRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand still lets the parent supply layout params,
    // while attachment follows the flag; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_week_header_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekHeaderRowCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so a break leaves id naming exactly the absent view;
    // lookups run from week_day_0 to week_day_5, and only the first missing one is reported.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.week_day_0;
      WeekDayHeaderView weekDay0 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay0 == null) {
        break missingId;
      }

      id = R.id.week_day_1;
      WeekDayHeaderView weekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay1 == null) {
        break missingId;
      }

      id = R.id.week_day_2;
      WeekDayHeaderView weekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay2 == null) {
        break missingId;
      }

      id = R.id.week_day_3;
      WeekDayHeaderView weekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay3 == null) {
        break missingId;
      }

      id = R.id.week_day_4;
      WeekDayHeaderView weekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay4 == null) {
        break missingId;
      }

      id = R.id.week_day_5;
      WeekDayHeaderView weekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay5 == null) {
        break missingId;
      }

      return new ItemWeekHeaderRowCellBinding((RelativeLayout) rootView, root, weekDay0, weekDay1,
          weekDay2, weekDay3, weekDay4, weekDay5);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
