/*
 * Binds the item_settings_component_checkbox layout to typed references: a RelativeLayout root
 * holding a checkbox and a description text. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id and either returns a binding or throws with the first
 * id it could not find.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemSettingsComponentCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checker;

  @NonNull
  public final TextView descrTextView;

  /**
   * Private, so instances come only from bind, after it has checked that every view is non-null.
   */
  private ItemSettingsComponentCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checker, @NonNull TextView descrTextView) {
    this.rootView = rootView;
    this.checker = checker;
    this.descrTextView = descrTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container, and the
    // inflater never attaches it. A true attachToParent therefore needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_settings_component_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsComponentCheckboxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.checker;
      AppCompatCheckBox checker = ViewBindings.findChildViewById(rootView, id);
      if (checker == null) {
        break missingId;
      }

      id = R.id.descr_text_view;
      TextView descrTextView = ViewBindings.findChildViewById(rootView, id);
      if (descrTextView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSettingsComponentCheckboxBinding((RelativeLayout) rootView, checker,
          descrTextView);
    }
    // id still holds the last id tried. If checker is found but descr_text_view is not, the
    // message names descr_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
