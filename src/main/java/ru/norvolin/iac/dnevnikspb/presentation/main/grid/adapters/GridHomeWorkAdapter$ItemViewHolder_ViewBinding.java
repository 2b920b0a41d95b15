/*
 * Connects the five view fields of a homework grid item holder to the views with matching ids
 * inside a source view, and clears them again on unbind. Each lookup is a required, typed one, so
 * a missing id or a different widget class fails while the constructor runs.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class GridHomeWorkAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private GridHomeWorkAdapter.ItemViewHolder target;

  public GridHomeWorkAdapter$ItemViewHolder_ViewBinding(GridHomeWorkAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.gridMainIcon = Utils.findRequiredViewAsType(source, R.id.grid_main_icon, "field 'gridMainIcon'", ImageView.class);
    target.gridHwHeaderTextView = Utils.findRequiredViewAsType(source, R.id.grid_hw_header_text_view, "field 'gridHwHeaderTextView'", TextView.class);
    target.gridHwIconStatus = Utils.findRequiredViewAsType(source, R.id.grid_hw_icon_status, "field 'gridHwIconStatus'", ImageView.class);
    target.gridHwTextView = Utils.findRequiredViewAsType(source, R.id.grid_hw_text_view, "field 'gridHwTextView'", TextView.class);
    target.gridHwTitleTextView = Utils.findRequiredViewAsType(source, R.id.grid_hw_title_text_view, "field 'gridHwTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GridHomeWorkAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind reaches the null check above
    // and throws rather than passing silently.
    this.target = null;

    target.gridMainIcon = null;
    target.gridHwHeaderTextView = null;
    target.gridHwIconStatus = null;
    target.gridHwTextView = null;
    target.gridHwTitleTextView = null;
  }
}
