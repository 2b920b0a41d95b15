/*
 * Connects PinCodeActivity's five view fields to views found by id, and clears them again.
 * Constructing it with only the activity searches the window's decor view. Each lookup must find a
 * view of the right type, or it fails and names the field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class PinCodeActivity_ViewBinding implements Unbinder {
  private PinCodeActivity target;

  public PinCodeActivity_ViewBinding(PinCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinCodeActivity_ViewBinding(PinCodeActivity target, View source) {
    this.target = target;

    target.inputTextView = Utils.findRequiredViewAsType(source, R.id.input_text_view, "field 'inputTextView'", TextView.class);
    target.loginInput = Utils.findRequiredViewAsType(source, R.id.login_input, "field 'loginInput'", PinCodeInput.class);
    target.repeatTextView = Utils.findRequiredViewAsType(source, R.id.repeat_text_view, "field 'repeatTextView'", TextView.class);
    target.repeatInput = Utils.findRequiredViewAsType(source, R.id.repeat_input, "field 'repeatInput'", PinCodeInput.class);
    target.keyBoard = Utils.findRequiredViewAsType(source, R.id.key_board, "field 'keyBoard'", KeyBoardLayout.class);
  }

  @Override
  public void unbind() {
    PinCodeActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTextView = null;
    target.loginInput = null;
    target.repeatTextView = null;
    target.repeatInput = null;
    target.keyBoard = null;
  }
}
