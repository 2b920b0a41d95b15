/*
 * Binds item_teachers_list: a RelativeLayout root with a description text, a header text and an
 * image. inflate creates the tree and passes it to bind. bind looks up descr_text_view,
 * header_text and ic_image_view in turn and returns a binding only if all three exist; otherwise
 * it throws with the first missing id.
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

public final class ItemTeachersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descrTextView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icImageView;

  /**
   * Only bind constructs this, after confirming that all three views are non-null.
   */
  private ItemTeachersListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descrTextView, @NonNull TextView headerText,
      @NonNull ImageView icImageView) {
    this.rootView = rootView;
    this.descrTextView = descrTextView;
    this.headerText = headerText;
    this.icImageView = icImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params, while the inflater itself never attaches. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_teachers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachersListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.descr_text_view;
      TextView descrTextView = ViewBindings.findChildViewById(rootView, id);
      if (descrTextView == null) {
        break missingId;
      }

      // The field and id here are header_text, not header_text_view as in other item layouts.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ic_image_view;
      ImageView icImageView = ViewBindings.findChildViewById(rootView, id);
      if (icImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemTeachersListBinding((RelativeLayout) rootView, descrTextView, headerText,
          icImageView);
    }
    // For example, if ic_image_view alone is missing, both earlier lookups pass and id ends as
    // R.id.ic_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
