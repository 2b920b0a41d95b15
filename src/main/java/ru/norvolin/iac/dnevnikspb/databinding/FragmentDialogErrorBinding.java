/*
 * Gives typed access to the general error dialog's button. Whether the views come from inflate or
 * from an existing tree, bind checks that btn_ok is present. It throws with the id's resource name
 * when the button is absent.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * The OK button of the general error dialog; the root is a LinearLayout.
 */
public final class FragmentDialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  private FragmentDialogErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not applied. This is the usual form when
    // the view is handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the layout root, not the parent, reaches bind. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // The only required child is btn_ok. When it is missing, the block is left and its resource
    // name goes into the exception.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentDialogErrorBinding((LinearLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
