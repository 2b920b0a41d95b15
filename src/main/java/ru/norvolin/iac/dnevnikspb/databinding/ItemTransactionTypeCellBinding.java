/*
 * Binds item_transaction_type_cell: a ConstraintLayout root with a title text, a type icon and a
 * sum text. The root is also exposed as the field relativeLayout. bind looks up event_title,
 * ic_type_image_view and summ_text_view in turn, stopping at the first absent one to throw with
 * its id. inflate builds the tree and forwards it to bind.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemTransactionTypeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView icTypeImageView;

  /**
   * The same object as rootView, despite the field's name; it is a ConstraintLayout, not a
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView summTextView;

  /**
   * Private; only bind creates instances, and only once every looked-up view is non-null.
   */
  private ItemTransactionTypeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventTitle, @NonNull ImageView icTypeImageView,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView summTextView) {
    this.rootView = rootView;
    this.eventTitle = eventTitle;
    this.icTypeImageView = icTypeImageView;
    this.relativeLayout = relativeLayout;
    this.summTextView = summTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionTypeCellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.ic_type_image_view;
      ImageView icTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (icTypeImageView == null) {
        break missingId;
      }

      // No lookup is made and id is unchanged, so this alias can never be the one reported. It
      // sits between two lookups, so a missing summ_text_view is still detected after the cast.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.summ_text_view;
      TextView summTextView = ViewBindings.findChildViewById(rootView, id);
      if (summTextView == null) {
        break missingId;
      }

      // The cast above has already confirmed the root is a ConstraintLayout, so this second cast
      // cannot fail.
      return new ItemTransactionTypeCellBinding((ConstraintLayout) rootView, eventTitle,
          icTypeImageView, relativeLayout, summTextView);
    }
    // The message carries a name such as "ru.norvolin.iac.dnevnikspb:id/summ_text_view" rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
