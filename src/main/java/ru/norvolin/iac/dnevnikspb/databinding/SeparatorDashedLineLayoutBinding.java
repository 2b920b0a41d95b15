/*
 * Gives typed access to the root of the dashed separator layout, a LinearLayout with no children
 * exposed. inflate produces the view and bind wraps it, with no child lookups that could fail.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.norvolin.iac.dnevnikspb.R;

public final class SeparatorDashedLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SeparatorDashedLineLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorDashedLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorDashedLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, parent must be
    // non-null, because the view is added afterwards through parent.addView.
    View root = inflater.inflate(R.layout.separator_dashed_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorDashedLineLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the annotation alone does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast.
    return new SeparatorDashedLineLayoutBinding((LinearLayout) rootView);
  }
}
