/*
 * Looks up the popup's header layout, title text, close icon and list by id in the given root view
 * and stores them in the popup's fields. unbind() sets all four fields back to null and drops the
 * popup reference, so a second unbind() throws.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.childrens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of SelectChildrensPopup by id; unbind() clears them again.
 */
public class SelectChildrensPopup_ViewBinding implements Unbinder {
  private SelectChildrensPopup target;

  public SelectChildrensPopup_ViewBinding(SelectChildrensPopup target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.icCloseBtn = Utils.findRequiredViewAsType(source, R.id.ic_close_btn, "field 'icCloseBtn'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectChildrensPopup target = this.target;
    // The reference is cleared before the fields, so only the first unbind() gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.titleTextView = null;
    target.icCloseBtn = null;
    target.recyclerView = null;
  }
}
