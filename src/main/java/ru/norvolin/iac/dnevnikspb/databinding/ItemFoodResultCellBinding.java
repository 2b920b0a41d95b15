/*
 * Binds the food result cell layout, a RelativeLayout root with one image view and two text views,
 * to typed fields. Both inflate overloads end in bind, which checks the three ids in order. It
 * returns a complete binding, or throws a NullPointerException naming the first missing id.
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

public final class ItemFoodResultCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icTypeImageView;

  @NonNull
  public final TextView summTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind, so the fields are set once with views already checked to be non-null.
   */
  private ItemFoodResultCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icTypeImageView, @NonNull TextView summTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.icTypeImageView = icTypeImageView;
    this.summTextView = summTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static ItemFoodResultCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the root is added by hand only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemFoodResultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_result_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodResultCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if ic_type_image_view and summ_text_view are present but title_text_view is
      // absent, the block is left with id equal to R.id.title_text_view, and that name ends the
      // exception message.
      id = R.id.ic_type_image_view;
      ImageView icTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (icTypeImageView == null) {
        break missingId;
      }

      id = R.id.summ_text_view;
      TextView summTextView = ViewBindings.findChildViewById(rootView, id);
      if (summTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new ItemFoodResultCellBinding((RelativeLayout) rootView, icTypeImageView, summTextView,
          titleTextView);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows which layout
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
