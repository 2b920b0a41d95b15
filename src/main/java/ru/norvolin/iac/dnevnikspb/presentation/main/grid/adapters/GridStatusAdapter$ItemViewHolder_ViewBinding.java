/*
 * Connects the five view fields of a status grid item holder to the views with matching ids inside
 * a source view, and clears them on unbind. The lookups are required and typed, so a missing view
 * or a different widget class fails when the binding is built.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class GridStatusAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  private GridStatusAdapter.ItemViewHolder target;

  public GridStatusAdapter$ItemViewHolder_ViewBinding(GridStatusAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.gridHeaderTextView = Utils.findRequiredViewAsType(source, R.id.grid_header_text_view, "field 'gridHeaderTextView'", TextView.class);
    target.gridIconStatus = Utils.findRequiredViewAsType(source, R.id.grid_icon_status, "field 'gridIconStatus'", ImageView.class);
    target.gridStatusMainIcon = Utils.findRequiredViewAsType(source, R.id.grid_status_main_icon, "field 'gridStatusMainIcon'", ImageView.class);
    target.gridTextView = Utils.findRequiredViewAsType(source, R.id.grid_text_view, "field 'gridTextView'", TextView.class);
    target.gridDescrTextView = Utils.findRequiredViewAsType(source, R.id.grid_descr_text_view, "field 'gridDescrTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GridStatusAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind reaches the null check and throws.
    this.target = null;

    target.gridHeaderTextView = null;
    target.gridIconStatus = null;
    target.gridStatusMainIcon = null;
    target.gridTextView = null;
    target.gridDescrTextView = null;
  }
}
