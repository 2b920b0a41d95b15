/*
 * Binds the item_select_children layout, a RelativeLayout root with a text view and a UserAvatar
 * from the app's menu package. bind looks up both children, the text view first, and throws naming
 * whichever is missing. inflate just inflates the layout and hands it to bind.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;

public final class ItemSelectChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fioTextView;

  /**
   * Typed as UserAvatar, so the view under R.id.user_avatar must be of that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final UserAvatar userAvatar;

  private ItemSelectChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fioTextView, @NonNull UserAvatar userAvatar) {
    this.rootView = rootView;
    this.fioTextView = fioTextView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_select_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChildrenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fio_text_view;
      TextView fioTextView = ViewBindings.findChildViewById(rootView, id);
      if (fioTextView == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only if both views exist, and the cast requires the root to be a RelativeLayout.
      return new ItemSelectChildrenBinding((RelativeLayout) rootView, fioTextView, userAvatar);
    }
    // If both views are missing, only fio_text_view is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
