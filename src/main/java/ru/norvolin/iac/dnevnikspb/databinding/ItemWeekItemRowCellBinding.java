/*
 * Wraps the row layout item_week_item_row_cell in a typed holder for one TextView and six
 * WeekDayView children. Both inflate overloads route the inflated tree through bind, which finds
 * every child by id before calling the private constructor. A missing child stops bind with a
 * NullPointerException naming its id, so a returned holder never has a null field.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter.WeekDayView;

public final class ItemWeekItemRowCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numTextView;

  /**
   * Same object as rootView; both are casts of the view passed to bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WeekDayView weekDay0;

  @NonNull
  public final WeekDayView weekDay1;

  @NonNull
  public final WeekDayView weekDay2;

  @NonNull
  public final WeekDayView weekDay3;

  @NonNull
  public final WeekDayView weekDay4;

  @NonNull
  public final WeekDayView weekDay5;

  /**
   * Private, so only bind can build an instance, and only once all seven references are found.
   */
  private ItemWeekItemRowCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numTextView, @NonNull RelativeLayout root, @NonNull WeekDayView weekDay0,
      @NonNull WeekDayView weekDay1, @NonNull WeekDayView weekDay2, @NonNull WeekDayView weekDay3,
      @NonNull WeekDayView weekDay4, @NonNull WeekDayView weekDay5) {
    this.rootView = rootView;
    this.numTextView = numTextView;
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
  public static ItemWeekItemRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekItemRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_week_item_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekItemRowCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // num_text_view is checked first, so if it and any day view are both absent, the message
      // names num_text_view.
      id = R.id.num_text_view;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      // The cast runs only after num_text_view is found: a root of the wrong type with that child
      // absent reports the missing id rather than ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      // Day views are checked from 0 to 5, and the first absent one sets the reported id.
      id = R.id.week_day_0;
      WeekDayView weekDay0 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay0 == null) {
        break missingId;
      }

      id = R.id.week_day_1;
      WeekDayView weekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay1 == null) {
        break missingId;
      }

      id = R.id.week_day_2;
      WeekDayView weekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay2 == null) {
        break missingId;
      }

      id = R.id.week_day_3;
      WeekDayView weekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay3 == null) {
        break missingId;
      }

      id = R.id.week_day_4;
      WeekDayView weekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay4 == null) {
        break missingId;
      }

      id = R.id.week_day_5;
      WeekDayView weekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay5 == null) {
        break missingId;
      }

      return new ItemWeekItemRowCellBinding((RelativeLayout) rootView, numTextView, root, weekDay0,
          weekDay1, weekDay2, weekDay3, weekDay4, weekDay5);
    }
    // Turns the id left by the failed step into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
