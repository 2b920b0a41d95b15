/*
 * Assigns SortingItemComponent's three view fields from a source view, by id and type, and sets
 * them back to null on unbind.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class SortingItemComponent_ViewBinding implements Unbinder {
  private SortingItemComponent target;

  @UiThread
  public SortingItemComponent_ViewBinding(SortingItemComponent target) {
    // Uses the component as its own source view, because its row layout is inflated directly into
    // it.
    this(target, target);
  }

  @UiThread
  public SortingItemComponent_ViewBinding(SortingItemComponent target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the quoted field name appears in the
    // error.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", AppCompatRadioButton.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
    target.descrTextView = Utils.findRequiredViewAsType(source, R.id.descr_text_view, "field 'descrTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortingItemComponent target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.headerTextView = null;
    target.descrTextView = null;
  }
}
