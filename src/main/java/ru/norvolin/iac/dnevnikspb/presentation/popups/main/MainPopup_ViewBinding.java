/*
 * Connects MainPopup's four view fields to views inside an inflated layout and clears them again.
 * The constructor looks each view up by id and casts it to the field's type; unbind drops both the
 * fields and the target.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class MainPopup_ViewBinding implements Unbinder {
  private MainPopup target;

  @UiThread
  public MainPopup_ViewBinding(MainPopup target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted field name labels the error when the id is absent or
    // the view has another type.
    target.popupTitleTextView = Utils.findRequiredViewAsType(source, R.id.popup_title_text_view, "field 'popupTitleTextView'", TextView.class);
    target.icCloseBtn = Utils.findRequiredViewAsType(source, R.id.ic_close_btn, "field 'icCloseBtn'", ImageView.class);
    target.mainTextView = Utils.findRequiredViewAsType(source, R.id.main_text_view, "field 'mainTextView'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPopup target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupTitleTextView = null;
    target.icCloseBtn = null;
    target.mainTextView = null;
    target.btnOk = null;
  }
}
