/*
 * Looks up the fragment's three text fields and send button in an inflated view and assigns them,
 * then clears them again on unbind. Each lookup is typed, and its message names the field it
 * fills.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ru.norvolin.iac.dnevnikspb.R;

public class SecondScreenRecoveryFragment_ViewBinding implements Unbinder {
  private SecondScreenRecoveryFragment target;

  public SecondScreenRecoveryFragment_ViewBinding(SecondScreenRecoveryFragment target,
      View source) {
    this.target = target;

    // Each id must exist in the source view and match the given type, since these are required
    // lookups.
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login_text_view, "field 'loginTextView'", TextInputEditText.class);
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.code_text_view, "field 'codeTextView'", TextInputEditText.class);
    target.passTextView = Utils.findRequiredViewAsType(source, R.id.pass_text_view, "field 'passTextView'", TextInputEditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SecondScreenRecoveryFragment target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTextView = null;
    target.codeTextView = null;
    target.passTextView = null;
    target.sendButton = null;
  }
}
