/*
 * Binds the grid_balance_part_item layout, a LinearLayout holding three text views and one status
 * image. inflate builds the tree and hands its root to bind, and bind may also be called on an
 * existing item view. bind finds the four children in a fixed order and only then creates the
 * object, so each instance holds all four. The first missing ID ends the call with a
 * NullPointerException that names it.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class GridBalancePartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridBalanceHeaderTextView;

  @NonNull
  public final ImageView gridBalanceIconStatus;

  @NonNull
  public final TextView gridBalanceTextView;

  @NonNull
  public final TextView gridBalanceTitleTextView;

  private GridBalancePartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gridBalanceHeaderTextView, @NonNull ImageView gridBalanceIconStatus,
      @NonNull TextView gridBalanceTextView, @NonNull TextView gridBalanceTitleTextView) {
    this.rootView = rootView;
    this.gridBalanceHeaderTextView = gridBalanceHeaderTextView;
    this.gridBalanceIconStatus = gridBalanceIconStatus;
    this.gridBalanceTextView = gridBalanceTextView;
    this.gridBalanceTitleTextView = gridBalanceTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBalancePartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBalancePartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.grid_balance_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, which the cast checks once every child has been found.
   * Binding the same view again gives a new object that points at the same child views.
   */
  @NonNull
  public static GridBalancePartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid_balance_header_text_view;
      TextView gridBalanceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridBalanceHeaderTextView == null) {
        break missingId;
      }

      // The only ImageView of the four. The generic lookup casts to it, so a different view type
      // under this ID ends in a ClassCastException, not the missing-view message.
      id = R.id.grid_balance_icon_status;
      ImageView gridBalanceIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (gridBalanceIconStatus == null) {
        break missingId;
      }

      id = R.id.grid_balance_text_view;
      TextView gridBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridBalanceTextView == null) {
        break missingId;
      }

      id = R.id.grid_balance_title_text_view;
      TextView gridBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridBalanceTitleTextView == null) {
        break missingId;
      }

      // The argument order matches the constructor: header, icon status, text, title.
      return new GridBalancePartItemBinding((LinearLayout) rootView, gridBalanceHeaderTextView,
          gridBalanceIconStatus, gridBalanceTextView, gridBalanceTitleTextView);
    }
    // Reached only through a break. The message carries the resource name of the child that was
    // not found, for example grid_balance_title_text_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
