/*
 * Binds FirstScreenRecoveryFragment's four view fields to views looked up by id in the fragment's
 * root view, and clears them again in unbind. ButterKnife.bind(this, view) in onCreateView reaches
 * this class, and onDestroyView calls unbind.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ru.norvolin.iac.dnevnikspb.R;

public class FirstScreenRecoveryFragment_ViewBinding implements Unbinder {
  private FirstScreenRecoveryFragment target;

  public FirstScreenRecoveryFragment_ViewBinding(FirstScreenRecoveryFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type.
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login_text_view, "field 'loginTextView'", TextInputEditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", AppCompatButton.class);
    target.waitForCode = Utils.findRequiredViewAsType(source, R.id.wait_for_code, "field 'waitForCode'", TextView.class);
    target.showSecondStep = Utils.findRequiredViewAsType(source, R.id.show_second_step, "field 'showSecondStep'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FirstScreenRecoveryFragment target = this.target;
    // Only one unbind is allowed per binding; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTextView = null;
    target.sendButton = null;
    target.waitForCode = null;
    target.showSecondStep = null;
  }
}
