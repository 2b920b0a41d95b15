/*
 * Binds the userpick_circle_avatar layout, which shows an avatar as a circular image or as a text
 * of letters, plus an indicator image. The root ConstraintLayout serves twice: as the binding root
 * and as the userAvatar field. Three children are looked up by id inside bind, and the first one
 * missing aborts with a NullPointerException. inflate only creates the views and delegates to
 * bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ru.norvolin.iac.dnevnikspb.R;

public final class UserpickCircleAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleLogo;

  @NonNull
  public final ImageView currentUserIndicator;

  @NonNull
  public final ConstraintLayout userAvatar;

  @NonNull
  public final TextView userLettersAvatar;

  private UserpickCircleAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleLogo, @NonNull ImageView currentUserIndicator,
      @NonNull ConstraintLayout userAvatar, @NonNull TextView userLettersAvatar) {
    this.rootView = rootView;
    this.circleLogo = circleLogo;
    this.currentUserIndicator = currentUserIndicator;
    this.userAvatar = userAvatar;
    this.userLettersAvatar = userLettersAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserpickCircleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserpickCircleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional attachment is done separately so the same path
    // serves both cases.
    View root = inflater.inflate(R.layout.userpick_circle_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserpickCircleAvatarBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order: circle_logo, current_user_indicator, user_letters_avatar. The
    // error reports whichever of these is found missing first.
    int id;
    missingId: {
      id = R.id.circle_logo;
      CircleImageView circleLogo = ViewBindings.findChildViewById(rootView, id);
      if (circleLogo == null) {
        break missingId;
      }

      id = R.id.current_user_indicator;
      ImageView currentUserIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentUserIndicator == null) {
        break missingId;
      }

      // The root layout itself carries the user_avatar id
      ConstraintLayout userAvatar = (ConstraintLayout) rootView;

      // At this point id still names current_user_indicator, but nothing can break out before id
      // is reassigned here, so the error path never reports the wrong view.
      id = R.id.user_letters_avatar;
      TextView userLettersAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userLettersAvatar == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as userAvatar, so getRoot() and the userAvatar field
      // return the same ConstraintLayout.
      return new UserpickCircleAvatarBinding((ConstraintLayout) rootView, circleLogo,
          currentUserIndicator, userAvatar, userLettersAvatar);
    }
    // Runs only after a break; the message names the unresolved id, such as the letters text view
    // when only the two images exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
