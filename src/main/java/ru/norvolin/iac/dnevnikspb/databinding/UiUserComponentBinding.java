/*
 * Binds the user component: a RelativeLayout root holding a current-user section with its own
 * UserMenuLayoutBinding, a DashedLineView, a RecyclerView and a switch button image. Both inflate
 * overloads end in bind, which finds the four children by id in order. It wraps the current-user
 * view in its nested binding as soon as that view is found. On failure it throws with the name of
 * the first missing child.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.menu.DashedLineView;

public final class UiUserComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the current-user view; that view's children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final UserMenuLayoutBinding currentUser;

  @NonNull
  public final DashedLineView dashedLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView switchButtonView;

  private UiUserComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull UserMenuLayoutBinding currentUser, @NonNull DashedLineView dashedLine,
      @NonNull RecyclerView recycler, @NonNull ImageView switchButtonView) {
    this.rootView = rootView;
    this.currentUser = currentUser;
    this.dashedLine = dashedLine;
    this.recycler = recycler;
    this.switchButtonView = switchButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUserComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUserComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment, when requested, is done by
    // addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.ui_user_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUserComponentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    // current_user is searched first; if it is absent, the block breaks at once, and dashed_line,
    // recycler and switch_button_view are never looked up.
    missingId: {
      id = R.id.current_user;
      View currentUser = ViewBindings.findChildViewById(rootView, id);
      if (currentUser == null) {
        break missingId;
      }
      // Wrapping happens before dashed_line is searched, so the nested bind runs even if a later
      // child turns out to be missing.
      UserMenuLayoutBinding binding_currentUser = UserMenuLayoutBinding.bind(currentUser);

      id = R.id.dashed_line;
      DashedLineView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switch_button_view;
      ImageView switchButtonView = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonView == null) {
        break missingId;
      }

      // All four children were found; the root must be a RelativeLayout for this cast to succeed.
      return new UiUserComponentBinding((RelativeLayout) rootView, binding_currentUser, dashedLine,
          recycler, switchButtonView);
    }
    // The id of the first missing child is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
