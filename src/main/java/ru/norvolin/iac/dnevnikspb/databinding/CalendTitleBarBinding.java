/*
 * Binds the calendar title bar: a RelativeLayout with a calendar icon, previous- and next-week
 * arrows, and a title TextView. It is used standalone through inflate and also as a nested
 * binding, created from an included view by another binding's bind. bind looks up the four
 * children in the order calend_image_view, next_week_image_view, prev_week_image_view,
 * title_text_view, and throws naming the first one it cannot find.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class CalendTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendImageView;

  /**
   * The same object as rootView, obtained by casting rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout calendTitleBar;

  @NonNull
  public final ImageView nextWeekImageView;

  @NonNull
  public final ImageView prevWeekImageView;

  @NonNull
  public final TextView titleTextView;

  private CalendTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendImageView, @NonNull RelativeLayout calendTitleBar,
      @NonNull ImageView nextWeekImageView, @NonNull ImageView prevWeekImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.calendImageView = calendImageView;
    this.calendTitleBar = calendTitleBar;
    this.nextWeekImageView = nextWeekImageView;
    this.prevWeekImageView = prevWeekImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The view is added to it afterwards
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CalendTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calend_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendTitleBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.calend_image_view;
      ImageView calendImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendImageView == null) {
        break missingId;
      }

      // The cast sits between lookups but does not touch id, so it never appears in the
      // missing-view message. A root of another type fails here with ClassCastException, after
      // calend_image_view was already found.
      RelativeLayout calendTitleBar = (RelativeLayout) rootView;

      id = R.id.next_week_image_view;
      ImageView nextWeekImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekImageView == null) {
        break missingId;
      }

      id = R.id.prev_week_image_view;
      ImageView prevWeekImageView = ViewBindings.findChildViewById(rootView, id);
      if (prevWeekImageView == null) {
        break missingId;
      }

      // Reached only when the three image views were found. A bar with no arrows at all reports
      // next_week_image_view, the first arrow checked.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CalendTitleBarBinding((RelativeLayout) rootView, calendImageView, calendTitleBar,
          nextWeekImageView, prevWeekImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
