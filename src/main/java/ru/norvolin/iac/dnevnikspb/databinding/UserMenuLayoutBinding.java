/*
 * Binds the user_menu_layout layout and checks the same three child ids as the item menu binding:
 * two text views and a UserAvatar, exposed as final fields. inflate creates the tree, optionally
 * adds it to a parent, and always finishes in bind. bind either returns a fully populated instance
 * or throws a NullPointerException naming the first missing id. Nothing in the class changes after
 * construction.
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

public final class UserMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fioTextView;

  @NonNull
  public final TextView schoolTextView;

  @NonNull
  public final UserAvatar userAvatar;

  private UserMenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView fioTextView,
      @NonNull TextView schoolTextView, @NonNull UserAvatar userAvatar) {
    this.rootView = rootView;
    this.fioTextView = fioTextView;
    this.schoolTextView = schoolTextView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so that it can be added manually below; with
    // attachToParent true and a null parent the addView call cannot succeed.
    View root = inflater.inflate(R.layout.user_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is added to the parent before binding, a failing bind still leaves the
    // inflated view inside the parent.
    return bind(root);
  }

  @NonNull
  public static UserMenuLayoutBinding bind(@NonNull View rootView) {
    // The labeled block works as an early exit: any null lookup breaks out to the error path with
    // id still set to the view that was not found.
    int id;
    missingId: {
      id = R.id.fio_text_view;
      TextView fioTextView = ViewBindings.findChildViewById(rootView, id);
      if (fioTextView == null) {
        break missingId;
      }

      id = R.id.school_text_view;
      TextView schoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast because getRoot promises a
      // RelativeLayout.
      return new UserMenuLayoutBinding((RelativeLayout) rootView, fioTextView, schoolTextView,
          userAvatar);
    }
    // For example, if user_avatar is absent, the resource name ending in id/user_avatar is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
