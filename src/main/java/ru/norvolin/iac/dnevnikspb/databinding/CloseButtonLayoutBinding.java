/*
 * Binds a layout whose root is a single ImageView, the close button, exposed both through getRoot
 * and as icCloseBtn.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.norvolin.iac.dnevnikspb.R;

public final class CloseButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the root itself, as bind passes the same cast view for both arguments.
   */
  @NonNull
  public final ImageView icCloseBtn;

  private CloseButtonLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView icCloseBtn) {
    this.rootView = rootView;
    this.icCloseBtn = icCloseBtn;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.close_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseButtonLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path. The only failures are a null root,
    // caught here for callers that ignore @NonNull, and a root that is not an ImageView, which the
    // cast below rejects with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView icCloseBtn = (ImageView) rootView;

    return new CloseButtonLayoutBinding((ImageView) rootView, icCloseBtn);
  }
}
