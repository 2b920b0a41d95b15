/*
 * Binds the item_grid_status_view layout, a RelativeLayout root whose two image views and three
 * text views are exposed as final fields. Callers get an instance from inflate, which inflates the
 * layout and can attach it, or from bind when the view tree already exists. bind checks every
 * child before the constructor runs, so a returned object never has a null field.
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

public final class ItemGridStatusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gridDescrTextView;

  @NonNull
  public final TextView gridHeaderTextView;

  @NonNull
  public final ImageView gridIconStatus;

  @NonNull
  public final ImageView gridStatusMainIcon;

  @NonNull
  public final TextView gridTextView;

  private ItemGridStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gridDescrTextView, @NonNull TextView gridHeaderTextView,
      @NonNull ImageView gridIconStatus, @NonNull ImageView gridStatusMainIcon,
      @NonNull TextView gridTextView) {
    this.rootView = rootView;
    this.gridDescrTextView = gridDescrTextView;
    this.gridHeaderTextView = gridHeaderTextView;
    this.gridIconStatus = gridIconStatus;
    this.gridStatusMainIcon = gridStatusMainIcon;
    this.gridTextView = gridTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root's layout_ attributes are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_grid_status_view selects the layout, and it must contain every id that bind
    // looks up, or bind throws.
    View root = inflater.inflate(R.layout.item_grid_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridStatusViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written, so when both grid_descr_text_view and grid_text_view are
    // absent, only grid_descr_text_view is reported.
    missingId: {
      id = R.id.grid_descr_text_view;
      TextView gridDescrTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridDescrTextView == null) {
        break missingId;
      }

      id = R.id.grid_header_text_view;
      TextView gridHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridHeaderTextView == null) {
        break missingId;
      }

      id = R.id.grid_icon_status;
      // findChildViewById casts to the assigned type. A view under grid_icon_status that is not an
      // ImageView therefore throws ClassCastException here instead of reaching the null check.
      ImageView gridIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (gridIconStatus == null) {
        break missingId;
      }

      id = R.id.grid_status_main_icon;
      ImageView gridStatusMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridStatusMainIcon == null) {
        break missingId;
      }

      id = R.id.grid_text_view;
      TextView gridTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridTextView == null) {
        break missingId;
      }

      return new ItemGridStatusViewBinding((RelativeLayout) rootView, gridDescrTextView,
          gridHeaderTextView, gridIconStatus, gridStatusMainIcon, gridTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
