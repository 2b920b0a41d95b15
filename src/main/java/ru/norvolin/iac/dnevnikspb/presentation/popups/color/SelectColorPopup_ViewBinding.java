/*
 * Fills the color popup's title text and color grid from the given root view by id, and clears
 * both fields again on unbind(). The popup reference is dropped before the fields are cleared, so
 * a second unbind() throws.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.color;

import android.view.View;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of SelectColorPopup by id; unbind() clears them again.
 */
public class SelectColorPopup_ViewBinding implements Unbinder {
  private SelectColorPopup target;

  public SelectColorPopup_ViewBinding(SelectColorPopup target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    // The type check expects the androidx GridLayout, so the layout must use that widget under
    // this id.
    target.colorGrid = Utils.findRequiredViewAsType(source, R.id.color_grid, "field 'colorGrid'", GridLayout.class);
  }

  @Override
  public void unbind() {
    SelectColorPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.colorGrid = null;
  }
}
