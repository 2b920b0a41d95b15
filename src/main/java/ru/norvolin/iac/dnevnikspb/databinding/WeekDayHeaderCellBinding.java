/*
 * Binds the week_day_header_cell layout: a LinearLayout root holding a month text view and a
 * second text view, both exposed as final fields. inflate builds the tree and passes it to bind.
 * bind looks up both children and returns an instance only if both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class WeekDayHeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMonthView;

  @NonNull
  public final TextView textView;

  private WeekDayHeaderCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMonthView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textMonthView = textMonthView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDayHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDayHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout parameters to
    // the root; a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.week_day_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDayHeaderCellBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so if text_month_view is found but text_view is not, id is
    // still text_view when the error path runs.
    int id;
    missingId: {
      id = R.id.text_month_view;
      TextView textMonthView = ViewBindings.findChildViewById(rootView, id);
      if (textMonthView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the declared return type
      // of getRoot.
      return new WeekDayHeaderCellBinding((LinearLayout) rootView, textMonthView, textView);
    }
    // The resource name gives the full id entry, so the failure can be traced to the exact layout
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
