/*
 * Binds the item_homework_plan layout, a RelativeLayout root with five text views, an
 * AppCompatImageView and a nested LinearLayout, all exposed as final fields. Objects come only
 * from bind, called directly or through inflate. bind passes every child to the private
 * constructor after confirming it exists, and a missing child ends in a NullPointerException
 * carrying the resource name of the first one.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemHomeworkPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView estimationsTextView;

  @NonNull
  public final TextView homoworkTextView;

  @NonNull
  public final AppCompatImageView iconHomeworkCheckBox;

  @NonNull
  public final TextView numTextView;

  /**
   * A LinearLayout inside the RelativeLayout root, which bind finds by R.id.text_layout like any
   * other child.
   */
  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  private ItemHomeworkPlanBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTextView,
      @NonNull TextView estimationsTextView, @NonNull TextView homoworkTextView,
      @NonNull AppCompatImageView iconHomeworkCheckBox, @NonNull TextView numTextView,
      @NonNull LinearLayout textLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.estimationsTextView = estimationsTextView;
    this.homoworkTextView = homoworkTextView;
    this.iconHomeworkCheckBox = iconHomeworkCheckBox;
    this.numTextView = numTextView;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach, so the root's own layout_ attributes get no
    // LayoutParams from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step parent only supplies layout params, so passing a parent with attachToParent
    // false leaves the view unattached.
    View root = inflater.inflate(R.layout.item_homework_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkPlanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Seven lookups run in a fixed order, and the first null sends control past the return to the
    // throw.
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.estimations_text_view;
      TextView estimationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimationsTextView == null) {
        break missingId;
      }

      id = R.id.homowork_text_view;
      TextView homoworkTextView = ViewBindings.findChildViewById(rootView, id);
      if (homoworkTextView == null) {
        break missingId;
      }

      id = R.id.icon_homework_check_box;
      AppCompatImageView iconHomeworkCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iconHomeworkCheckBox == null) {
        break missingId;
      }

      id = R.id.num_text_view;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      // The lookup assigns to LinearLayout, so a different view type under text_layout raises
      // ClassCastException rather than the missing-view error.
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemHomeworkPlanBinding((RelativeLayout) rootView, dateTextView, estimationsTextView,
          homoworkTextView, iconHomeworkCheckBox, numTextView, textLayout, titleTextView);
    }
    // The String shares the label's name, missingId. Java keeps labels in a separate namespace, so
    // the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
