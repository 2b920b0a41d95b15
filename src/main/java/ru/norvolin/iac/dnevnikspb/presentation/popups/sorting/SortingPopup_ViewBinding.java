/*
 * Fills the title and item-container fields of a SortingPopup from its inflated layout and nulls
 * both on unbind. A second unbind() throws because target is already null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of SortingPopup by id; unbind() clears them again.
 */
public class SortingPopup_ViewBinding implements Unbinder {
  private SortingPopup target;

  public SortingPopup_ViewBinding(SortingPopup target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    // itemsView must be a LinearLayout in the layout, or this required lookup throws while the
    // binding is built.
    target.itemsView = Utils.findRequiredViewAsType(source, R.id.items_view, "field 'itemsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortingPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.itemsView = null;
  }
}
