/*
 * Connects TransactionItemViewComponent's two text view fields to views found by id, and clears
 * them again on unbind. The target is stored so that unbind can reach it. Unbind also drops the
 * target, so a second unbind throws.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.food.transactions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class TransactionItemViewComponent_ViewBinding implements Unbinder {
  private TransactionItemViewComponent target;

  /**
   * Uses the component itself as the view tree searched for the ids.
   */
  @UiThread
  public TransactionItemViewComponent_ViewBinding(TransactionItemViewComponent target) {
    this(target, target);
  }

  @UiThread
  public TransactionItemViewComponent_ViewBinding(TransactionItemViewComponent target,
      View source) {
    this.target = target;

    // The quoted field name identifies which binding failed when a view with that id is missing or
    // has another type.
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
    target.descrTextView = Utils.findRequiredViewAsType(source, R.id.descr_text_view, "field 'descrTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionItemViewComponent target = this.target;
    // Prevents a second unbind from silently succeeding on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.descrTextView = null;
  }
}
