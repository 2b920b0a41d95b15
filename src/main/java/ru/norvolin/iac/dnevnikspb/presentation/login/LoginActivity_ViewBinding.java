/*
 * Fills LoginActivity's six login-screen view fields from a view tree and clears them in unbind().
 * These are the labelled text views, the login and password inputs, the button and the web view.
 * The one-argument constructor binds against the window's decor view, so setContentView() must
 * already have run or the first lookup throws.
 */
package ru.norvolin.iac.dnevnikspb.presentation.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of LoginActivity by id; unbind() clears them again.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so every id below must already be inflated into the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.esiaTextView = Utils.findRequiredViewAsType(source, R.id.esia_text_view, "field 'esiaTextView'", TextView.class);
    // Both credential fields are checked as TextInputEditText. A layout with another view class
    // under these ids throws here.
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login_text_view, "field 'loginTextView'", TextInputEditText.class);
    target.passTextView = Utils.findRequiredViewAsType(source, R.id.pass_text_view, "field 'passTextView'", TextInputEditText.class);
    target.recoverTextView = Utils.findRequiredViewAsType(source, R.id.recover_text_view, "field 'recoverTextView'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any further unbind() throw.
    this.target = null;

    target.esiaTextView = null;
    target.loginTextView = null;
    target.passTextView = null;
    target.recoverTextView = null;
    target.loginButton = null;
    target.webview = null;
  }
}
