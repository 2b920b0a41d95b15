/*
 * Binds EsiaPreLoginPopup's eight view fields (title, close icon, header, two texts, text
 * container and two continue buttons) to views found by id under source. unbind clears all eight
 * and forgets the target. Each binding can therefore be released once, and a repeated unbind
 * throws IllegalStateException. There is no single-argument constructor, so callers must pass the
 * root view to search.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class EsiaPreLoginPopup_ViewBinding implements Unbinder {
  private EsiaPreLoginPopup target;

  @UiThread
  public EsiaPreLoginPopup_ViewBinding(EsiaPreLoginPopup target, View source) {
    // Kept so that unbind can reach the same popup and clear its fields.
    this.target = target;

    // Each lookup requires its id to exist under source with the given view type. The quoted field
    // name identifies the failing field if not.
    target.popupTitleTextView = Utils.findRequiredViewAsType(source, R.id.popup_title_text_view, "field 'popupTitleTextView'", TextView.class);
    target.icCloseBtn = Utils.findRequiredViewAsType(source, R.id.ic_close_btn, "field 'icCloseBtn'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.mainTextView = Utils.findRequiredViewAsType(source, R.id.main_text_view, "field 'mainTextView'", TextView.class);
    target.mainTextView2 = Utils.findRequiredViewAsType(source, R.id.main_text_view2, "field 'mainTextView2'", TextView.class);
    target.textsLayout = Utils.findRequiredViewAsType(source, R.id.texts_layout, "field 'textsLayout'", LinearLayout.class);
    // The two continue buttons must be bound here before EsiaPreLoginPopup.onCreateView attaches
    // click listeners to them.
    target.esiaBtnContinue = Utils.findRequiredViewAsType(source, R.id.esia_btn_continue, "field 'esiaBtnContinue'", AppCompatButton.class);
    target.siteBtnContinue = Utils.findRequiredViewAsType(source, R.id.site_btn_continue, "field 'siteBtnContinue'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsiaPreLoginPopup target = this.target;
    // A null target means the bindings were already released, so repeating unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references so the popup does not keep a destroyed view
    // tree alive.
    target.popupTitleTextView = null;
    target.icCloseBtn = null;
    target.headerLayout = null;
    target.mainTextView = null;
    target.mainTextView2 = null;
    target.textsLayout = null;
    target.esiaBtnContinue = null;
    target.siteBtnContinue = null;
  }
}
