/*
 * Binds the main fragment toolbar: a RelativeLayout root that is also the custom title bar, two
 * icon images, a title text and a UserAvatar view. inflate hands the new view to bind. bind takes
 * the title bar from the root directly, then looks up the other four children by id in order,
 * throwing on the first one that is absent.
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
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;

public final class ToolbarMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout customTitleBar;

  @NonNull
  public final ImageView firstIconImageView;

  @NonNull
  public final ImageView secondIconImageView;

  @NonNull
  public final TextView titleBarText;

  @NonNull
  public final UserAvatar userAvatar;

  private ToolbarMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customTitleBar, @NonNull ImageView firstIconImageView,
      @NonNull ImageView secondIconImageView, @NonNull TextView titleBarText,
      @NonNull UserAvatar userAvatar) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.firstIconImageView = firstIconImageView;
    this.secondIconImageView = secondIconImageView;
    this.titleBarText = titleBarText;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    missingId: {
      // The title bar is the root itself, obtained by a cast. findChildViewById searches only the
      // root's descendants, so a lookup would not return it. No id check can fail for it, but a
      // root that is not a RelativeLayout throws ClassCastException here, before any child is
      // searched.
      RelativeLayout customTitleBar = (RelativeLayout) rootView;

      id = R.id.first_icon_image_view;
      ImageView firstIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconImageView == null) {
        break missingId;
      }

      id = R.id.second_icon_image_view;
      ImageView secondIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImageView == null) {
        break missingId;
      }

      id = R.id.title_bar_text;
      TextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The lookup result is cast to UserAvatar, so a view with this id of another class throws
      // ClassCastException.
      UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // rootView and customTitleBar are the same instance, so getRoot and the customTitleBar field
      // return one view.
      return new ToolbarMainFragmentBinding((RelativeLayout) rootView, customTitleBar,
          firstIconImageView, secondIconImageView, titleBarText, userAvatar);
    }
    // For example, with first_icon_image_view present and second_icon_image_view missing, id holds
    // the second icon's id here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
