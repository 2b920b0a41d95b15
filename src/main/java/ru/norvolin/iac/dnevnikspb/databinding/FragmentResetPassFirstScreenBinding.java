/*
 * Gives typed access to the views of layout fragment_reset_pass_first_screen, which has a
 * RelativeLayout root holding one TextInputEditText, two AppCompatButtons and a TextView. Both
 * inflate overloads build the view tree and hand it to bind, and bind also serves trees inflated
 * elsewhere. bind looks up the four children by id in a fixed order and passes them to the private
 * constructor, so a binding exists only when every child was found. None of the fields is
 * reassigned after construction.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentResetPassFirstScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to RelativeLayout, so a tree with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText loginTextView;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatButton showSecondStep;

  @NonNull
  public final TextView waitForCode;

  private FragmentResetPassFirstScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText loginTextView, @NonNull AppCompatButton sendButton,
      @NonNull AppCompatButton showSecondStep, @NonNull TextView waitForCode) {
    this.rootView = rootView;
    this.loginTextView = loginTextView;
    this.sendButton = sendButton;
    this.showSecondStep = showSecondStep;
    this.waitForCode = waitForCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent: the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentResetPassFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's layout params, and attaching
   * is left to addView below. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentResetPassFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_pass_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if login_text_view is found but send_button is not, id still holds
   * R.id.send_button when the block is left, so the message names send_button.
   */
  @NonNull
  public static FragmentResetPassFirstScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.login_text_view;
      TextInputEditText loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.show_second_step;
      AppCompatButton showSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (showSecondStep == null) {
        break missingId;
      }

      id = R.id.wait_for_code;
      TextView waitForCode = ViewBindings.findChildViewById(rootView, id);
      if (waitForCode == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentResetPassFirstScreenBinding((RelativeLayout) rootView, loginTextView,
          sendButton, showSecondStep, waitForCode);
    }
    // getResourceName returns the package:type/entry form, such as <package>:id/send_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
