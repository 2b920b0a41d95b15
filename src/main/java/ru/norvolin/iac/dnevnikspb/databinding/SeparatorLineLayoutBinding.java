/*
 * Wraps the root of the solid separator layout as a LinearLayout. No child views are bound, so the
 * only checks in bind are that the root is non-null and of the expected type.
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

public final class SeparatorLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SeparatorLineLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separator_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorLineLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here, with "rootView" as the message, rather than reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorLineLayoutBinding((LinearLayout) rootView);
  }
}
