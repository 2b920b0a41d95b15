/*
 * Binds one row of an allergen list: a RelativeLayout root holding a TextView for the name and a
 * CheckBox. bind looks up both by id, name first, and builds the row binding only when both exist,
 * so callers can use allergNameTextView and checkBox without null checks. inflate creates the row
 * from allergens_check_item and hands it to bind.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class AllergensCheckItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allergNameTextView;

  @NonNull
  public final CheckBox checkBox;

  private AllergensCheckItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allergNameTextView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.allergNameTextView = allergNameTextView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergensCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. When attachToParent is true the root is added with
   * addView, and a null parent then throws.
   */
  @NonNull
  public static AllergensCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allergens_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergensCheckItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    // The name view is checked first, so a row missing both views reports allerg_name_text_view.
    // The check box id is reported only when the name view was found.
    missingId: {
      id = R.id.allerg_name_text_view;
      TextView allergNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (allergNameTextView == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new AllergensCheckItemBinding((RelativeLayout) rootView, allergNameTextView, checkBox);
    }
    // getResourceName turns the stored int id back into a readable name, of the form
    // package:id/check_box, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
