/*
 * Binds item_settings_component_radio to typed references: a RelativeLayout root holding a
 * description text and a radio button. inflate creates the view tree and hands it to bind. bind
 * fetches each required child by id in a fixed order and returns a binding only when all of them
 * are present; otherwise it throws with the first missing id.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemSettingsComponentRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descrTextView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Only bind calls this, after every view has been found, so the fields are never null.
   */
  private ItemSettingsComponentRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descrTextView, @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.descrTextView = descrTextView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsComponentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsComponentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attaching stays off. The manual addView
    // below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_settings_component_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsComponentRadioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.descr_text_view;
      TextView descrTextView = ViewBindings.findChildViewById(rootView, id);
      if (descrTextView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new ItemSettingsComponentRadioBinding((RelativeLayout) rootView, descrTextView,
          radioButton);
    }
    // If descr_text_view is missing, the block exits before radio_button is tried, so id names
    // descr_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
