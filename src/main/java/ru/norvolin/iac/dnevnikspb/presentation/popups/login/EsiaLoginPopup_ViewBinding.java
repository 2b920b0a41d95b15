/*
 * Assigns EsiaLoginPopup's mainTextView and icCloseBtn from views found by id under source. unbind
 * sets both fields to null and forgets the target. A second unbind throws IllegalStateException,
 * so each binding can be released only once.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class EsiaLoginPopup_ViewBinding implements Unbinder {
  private EsiaLoginPopup target;

  @UiThread
  public EsiaLoginPopup_ViewBinding(EsiaLoginPopup target, View source) {
    this.target = target;

    target.mainTextView = Utils.findRequiredViewAsType(source, R.id.main_text_view, "field 'mainTextView'", TextView.class);
    target.icCloseBtn = Utils.findRequiredViewAsType(source, R.id.ic_close_btn, "field 'icCloseBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsiaLoginPopup target = this.target;
    // The target is cleared before the fields, so even a partial failure leaves the binding marked
    // as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextView = null;
    target.icCloseBtn = null;
  }
}
