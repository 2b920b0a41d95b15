/*
 * Wraps an inflated allergen cell as typed references: a LinearLayout root holding two image
 * views, a nested LinearLayout and a title text view. Both inflate overloads end in bind, which
 * looks up each child id in a fixed order. It either returns a binding with every view filled in
 * or throws, naming the first id it could not find. The constructor is private and called only
 * from bind after all null checks, so every public field is non-null once a binding exists.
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

public final class ItemFoodAllergensCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsImageView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final LinearLayout extendsLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Every argument has already been found and type-checked by bind, which is the only caller.
   */
  private ItemFoodAllergensCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailsImageView, @NonNull ImageView dotImageView,
      @NonNull LinearLayout extendsLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.detailsImageView = detailsImageView;
    this.dotImageView = dotImageView;
    this.extendsLayout = extendsLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against, and
   * the view is left unattached.
   */
  @NonNull
  public static ItemFoodAllergensCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * root itself when asked; attachToParent true therefore needs a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static ItemFoodAllergensCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_allergens_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodAllergensCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.extends_layout;
      LinearLayout extendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendsLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind accepts only a tree whose root matches this
      // layout.
      return new ItemFoodAllergensCellBinding((LinearLayout) rootView, detailsImageView,
          dotImageView, extendsLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
