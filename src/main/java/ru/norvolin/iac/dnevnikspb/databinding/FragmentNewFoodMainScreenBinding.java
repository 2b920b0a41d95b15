/*
 * Gives typed access to the ComposeView hosting the Compose food screens. Both inflate overloads
 * hand the inflated root to bind. bind finds compose_view by id and throws with its resource name
 * when it is absent. The root is cast to FrameLayout before the binding is built.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * The single ComposeView that hosts the Compose food screens; the root is a FrameLayout.
 */
public final class FragmentNewFoodMainScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentNewFoodMainScreenBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFoodMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are made, so the FrameLayout root's layout attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFoodMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the FrameLayout root as the view passed to bind. addView then
    // attaches it, and fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_food_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFoodMainScreenBinding bind(@NonNull View rootView) {
    int id;
    // compose_view is the only required view. If it is missing, the block is left and its resource
    // name goes into the exception message.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new FragmentNewFoodMainScreenBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
