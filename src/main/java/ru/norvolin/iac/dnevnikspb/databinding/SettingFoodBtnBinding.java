/*
 * Binds the two text views of the setting_food_btn layout, found by the ids num_text_view and
 * title_text_view under a LinearLayout root. inflate creates the view and passes it to bind. bind
 * checks both ids in order and builds the binding only when both are present; otherwise it throws,
 * naming the first missing one.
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

public final class SettingFoodBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private SettingFoodBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView numTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.numTextView = numTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFoodBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFoodBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_food_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFoodBtnBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    // If num_text_view is missing, the block breaks at the first check, and the message names
    // num_text_view even when title_text_view is missing too.
    missingId: {
      id = R.id.num_text_view;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new SettingFoodBtnBinding((LinearLayout) rootView, numTextView, titleTextView);
    }
    // The numeric id left by the break is resolved to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
