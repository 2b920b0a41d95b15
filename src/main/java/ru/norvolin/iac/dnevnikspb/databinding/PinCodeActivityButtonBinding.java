/*
 * Holds a layout whose root is an AppCompatButton and has no child lookups, so getRoot() is the
 * only way to reach the view. Both inflate overloads end in bind, which checks for null and casts.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.norvolin.iac.dnevnikspb.R;

public final class PinCodeActivityButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  private PinCodeActivityButtonBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeActivityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeActivityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; attaching happens below, and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pin_code_activity_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeActivityButtonBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and return a binding whose getRoot()
    // yields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatButton.
    return new PinCodeActivityButtonBinding((AppCompatButton) rootView);
  }
}
