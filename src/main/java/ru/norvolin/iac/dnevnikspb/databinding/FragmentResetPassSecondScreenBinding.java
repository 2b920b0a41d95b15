/*
 * Gives typed access to the views of layout fragment_reset_pass_second_screen, which has a
 * RelativeLayout root holding three TextInputEditText fields and one AppCompatButton. The inflate
 * overloads create the tree and delegate to bind, which can also be called directly on a tree that
 * already exists. bind resolves the four children in the order code, login, pass and send, and
 * only then builds the binding. A missing child ends the lookups with a NullPointerException
 * naming that id instead of returning a partly filled object.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentResetPassSecondScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the top view of the tree to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText codeTextView;

  @NonNull
  public final TextInputEditText loginTextView;

  @NonNull
  public final TextInputEditText passTextView;

  @NonNull
  public final AppCompatButton sendButton;

  private FragmentResetPassSecondScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText codeTextView, @NonNull TextInputEditText loginTextView,
      @NonNull TextInputEditText passTextView, @NonNull AppCompatButton sendButton) {
    this.rootView = rootView;
    this.codeTextView = codeTextView;
    this.loginTextView = loginTextView;
    this.passTextView = passTextView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is neither attached nor given parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentResetPassSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to create layout params, and attachment happens through
   * addView. Passing true for attachToParent with a null parent therefore cannot work.
   */
  @NonNull
  public static FragmentResetPassSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_pass_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with code_text_view and login_text_view present but pass_text_view absent, the third
   * check leaves the block, and send_button is never searched.
   */
  @NonNull
  public static FragmentResetPassSecondScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.code_text_view;
      TextInputEditText codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextInputEditText loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.pass_text_view;
      TextInputEditText passTextView = ViewBindings.findChildViewById(rootView, id);
      if (passTextView == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The three text fields share a type, so the argument order here must follow the constructor
      // parameters exactly.
      return new FragmentResetPassSecondScreenBinding((RelativeLayout) rootView, codeTextView,
          loginTextView, passTextView, sendButton);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
