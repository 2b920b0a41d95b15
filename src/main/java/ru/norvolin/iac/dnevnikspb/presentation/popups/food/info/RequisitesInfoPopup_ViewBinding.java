/*
 * Holds a RequisitesInfoPopup and fills five of its view fields (the close icon and four text
 * views) from an already inflated layout, then sets them back to null on unbind. Each lookup
 * searches the given source view by id, so the layout must be inflated before the constructor
 * runs.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.food.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of RequisitesInfoPopup by id; unbind() clears them again.
 */
public class RequisitesInfoPopup_ViewBinding implements Unbinder {
  /**
   * Popup whose fields are filled. unbind() sets it to null, so a second unbind() hits the check
   * and throws rather than clearing twice.
   */
  private RequisitesInfoPopup target;

  public RequisitesInfoPopup_ViewBinding(RequisitesInfoPopup target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with this id or the view is not of the
    // stated class. The quoted text names the field in that error.
    target.icCloseBtn = Utils.findRequiredViewAsType(source, R.id.ic_close_btn, "field 'icCloseBtn'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.accountTitleTextView = Utils.findRequiredViewAsType(source, R.id.account_title_text_view, "field 'accountTitleTextView'", TextView.class);
    target.accountNumTextView = Utils.findRequiredViewAsType(source, R.id.account_num_text_view, "field 'accountNumTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RequisitesInfoPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icCloseBtn = null;
    target.titleTextView = null;
    target.dateTextView = null;
    target.accountTitleTextView = null;
    target.accountNumTextView = null;
  }
}
