/*
 * Wraps the PIN-code screen's layout and exposes each of its views as a final field: a
 * ConstraintLayout root holding two PinCodeInput fields, a KeyBoardLayout, two TextViews and a
 * Guideline. Callers can inflate the layout through inflate, which always ends in bind, or pass an
 * existing root to bind directly. bind resolves every child by id in a fixed order and constructs
 * the object only once all six are found, so a constructed instance never holds a null view.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.pincode.KeyBoardLayout;
import ru.norvolin.iac.dnevnikspb.presentation.pincode.PinCodeInput;

public final class ActivityPincodeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. The cast in bind means the layout's root must be a
   * ConstraintLayout, or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inputTextView;

  @NonNull
  public final KeyBoardLayout keyBoard;

  @NonNull
  public final PinCodeInput loginInput;

  @NonNull
  public final PinCodeInput repeatInput;

  @NonNull
  public final TextView repeatTextView;

  @NonNull
  public final Guideline topGuideline3;

  private ActivityPincodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView inputTextView,
      @NonNull KeyBoardLayout keyBoard, @NonNull PinCodeInput loginInput,
      @NonNull PinCodeInput repeatInput, @NonNull TextView repeatTextView,
      @NonNull Guideline topGuideline3) {
    this.rootView = rootView;
    this.inputTextView = inputTextView;
    this.keyBoard = keyBoard;
    this.loginInput = loginInput;
    this.repeatInput = repeatInput;
    this.repeatTextView = repeatTextView;
    this.topGuideline3 = topGuideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent is used only for layout parameters.
   * Attaching is done afterwards by addView, so passing attachToParent true with a null parent
   * throws from that call.
   */
  @NonNull
  public static ActivityPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPincodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, a layout without key_board stops at the second check, and the
    // input_text_view already found is discarded.
    missingId: {
      id = R.id.input_text_view;
      TextView inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.key_board;
      KeyBoardLayout keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }

      id = R.id.login_input;
      PinCodeInput loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.repeat_input;
      PinCodeInput repeatInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatInput == null) {
        break missingId;
      }

      id = R.id.repeat_text_view;
      TextView repeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTextView == null) {
        break missingId;
      }

      id = R.id.top_guideline3;
      Guideline topGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline3 == null) {
        break missingId;
      }

      return new ActivityPincodeBinding((ConstraintLayout) rootView, inputTextView, keyBoard,
          loginInput, repeatInput, repeatTextView, topGuideline3);
    }
    // For the example above this yields a name of the form package:id/key_board, which the thrown
    // NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
