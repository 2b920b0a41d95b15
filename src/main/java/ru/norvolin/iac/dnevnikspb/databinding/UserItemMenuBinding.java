/*
 * Wraps the user_item_menu layout so callers reach its two text views and its UserAvatar child
 * through typed final fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves each required child and throws as soon as one is
 * absent. bind can also be called on a view inflated elsewhere, and an instance only holds
 * references once it is built.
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

public final class UserItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fioTextView;

  @NonNull
  public final TextView schoolTextView;

  @NonNull
  public final UserAvatar userAvatar;

  /**
   * Private, so every instance comes from bind, which has already checked that each reference is
   * non-null.
   */
  private UserItemMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView fioTextView,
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
  public static UserItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with the parent's
    // layout parameters without adding it. When attachToParent is true, parent must be non-null
    // because the root is then added by hand.
    View root = inflater.inflate(R.layout.user_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMenuBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing child in
    // lookup order: fio_text_view, then school_text_view, then user_avatar.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes this
      // line throw ClassCastException.
      return new UserItemMenuBinding((RelativeLayout) rootView, fioTextView, schoolTextView,
          userAvatar);
    }
    // getResourceName returns the full package:id/name form, so a missing school text view is
    // reported with the entry school_text_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
