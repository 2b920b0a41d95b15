/*
 * Binds the food cell layout to typed public fields: a RelativeLayout root with four text views,
 * three image views and an inner RelativeLayout. Control runs from either inflate overload into
 * bind, which looks up eight ids one after another and stops at the first one that is absent. On
 * success a single object carries the root and all eight children, so callers read views from the
 * fields instead of searching the tree again. On failure no binding is built at all.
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

public final class ItemFoodCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionsText;

  @NonNull
  public final ImageView detailsImageView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView foodTitleTextView;

  @NonNull
  public final ImageView icTypeImageView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView summTextView;

  /**
   * Private, so instances come only from bind and each field is set once with a view already
   * checked to be non-null.
   */
  private ItemFoodCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionsText, @NonNull ImageView detailsImageView,
      @NonNull ImageView dotImageView, @NonNull TextView eventTitle,
      @NonNull TextView foodTitleTextView, @NonNull ImageView icTypeImageView,
      @NonNull RelativeLayout layout, @NonNull TextView summTextView) {
    this.rootView = rootView;
    this.descriptionsText = descriptionsText;
    this.detailsImageView = detailsImageView;
    this.dotImageView = dotImageView;
    this.eventTitle = eventTitle;
    this.foodTitleTextView = foodTitleTextView;
    this.icTypeImageView = icTypeImageView;
    this.layout = layout;
    this.summTextView = summTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not resolved against a container and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemFoodCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, and the root is added manually only when attachToParent
   * is true; in that case parent must be non-null, or parent.addView fails.
   */
  @NonNull
  public static ItemFoodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides the reported id. For example, if
      // descriptions_text through event_title are found but food_title_text_view is not, id still
      // holds R.id.food_title_text_view when the block is left, and the later ids are never
      // searched.
      id = R.id.descriptions_text;
      TextView descriptionsText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionsText == null) {
        break missingId;
      }

      id = R.id.details_image_view;
      ImageView detailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailsImageView == null) {
        break missingId;
      }

      id = R.id.dot_image_view;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.food_title_text_view;
      TextView foodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleTextView == null) {
        break missingId;
      }

      id = R.id.ic_type_image_view;
      ImageView icTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (icTypeImageView == null) {
        break missingId;
      }

      // This inner RelativeLayout is a child found by its id, separate from the root that getRoot
      // returns.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.summ_text_view;
      TextView summTextView = ViewBindings.findChildViewById(rootView, id);
      if (summTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ItemFoodCellBinding((RelativeLayout) rootView, descriptionsText, detailsImageView,
          dotImageView, eventTitle, foodTitleTextView, icTypeImageView, layout, summTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // ru.norvolin.iac.dnevnikspb:id/summ_text_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
