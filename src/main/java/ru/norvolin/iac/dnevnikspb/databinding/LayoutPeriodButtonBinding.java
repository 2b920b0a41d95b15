/*
 * Holds a layout whose root is itself a TextView, so there are no child fields and getRoot() is
 * the only accessor. PartButtonsComponentBinding reuses bind on each of its five period buttons.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.norvolin.iac.dnevnikspb.R;

public final class LayoutPeriodButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutPeriodButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeriodButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeriodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_period_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeriodButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast; casting null
    // succeeds, so without this check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new LayoutPeriodButtonBinding((TextView) rootView);
  }
}
