/*
 * Binds item_subject_color: a ConstraintLayout root with two image views. bind looks up the two
 * images by id and throws with the first id it cannot find. It exposes the root twice, through
 * getRoot() and through the public field userAvatar. inflate creates the tree and forwards it to
 * bind.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemSubjectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView currentColorIndicator;

  @NonNull
  public final ImageView subjectColorImageView;

  /**
   * Refers to the same object as rootView; it is the root itself, not a child.
   */
  @NonNull
  public final ConstraintLayout userAvatar;

  private ItemSubjectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currentColorIndicator, @NonNull ImageView subjectColorImageView,
      @NonNull ConstraintLayout userAvatar) {
    this.rootView = rootView;
    this.currentColorIndicator = currentColorIndicator;
    this.subjectColorImageView = subjectColorImageView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects layout params here. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_subject_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectColorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.current_color_indicator;
      ImageView currentColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentColorIndicator == null) {
        break missingId;
      }

      id = R.id.subject_color_image_view;
      ImageView subjectColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (subjectColorImageView == null) {
        break missingId;
      }

      // userAvatar needs no lookup and id is not updated, so it can never be the id reported as
      // missing. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // instead.
      ConstraintLayout userAvatar = (ConstraintLayout) rootView;

      return new ItemSubjectColorBinding((ConstraintLayout) rootView, currentColorIndicator,
          subjectColorImageView, userAvatar);
    }
    // id is R.id.current_color_indicator or R.id.subject_color_image_view, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
