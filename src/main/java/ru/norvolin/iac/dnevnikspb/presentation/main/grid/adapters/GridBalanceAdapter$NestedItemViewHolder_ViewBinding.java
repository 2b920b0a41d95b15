/*
 * Binds and clears the four views of one nested balance block on a
 * GridBalanceAdapter.NestedItemViewHolder. The constructor finds each view by id inside the source
 * view and assigns it to the matching holder field. unbind sets those fields back to null and
 * works only once.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class GridBalanceAdapter$NestedItemViewHolder_ViewBinding implements Unbinder {
  private GridBalanceAdapter.NestedItemViewHolder target;

  public GridBalanceAdapter$NestedItemViewHolder_ViewBinding(GridBalanceAdapter.NestedItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. The source layout must therefore contain all four ids.
    target.gridBalanceHeaderTextView = Utils.findRequiredViewAsType(source, R.id.grid_balance_header_text_view, "field 'gridBalanceHeaderTextView'", TextView.class);
    target.gridBalanceIconStatus = Utils.findRequiredViewAsType(source, R.id.grid_balance_icon_status, "field 'gridBalanceIconStatus'", ImageView.class);
    target.gridBalanceTitleTextView = Utils.findRequiredViewAsType(source, R.id.grid_balance_title_text_view, "field 'gridBalanceTitleTextView'", TextView.class);
    target.gridBalanceUpperTextView = Utils.findRequiredViewAsType(source, R.id.grid_balance_text_view, "field 'gridBalanceUpperTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GridBalanceAdapter.NestedItemViewHolder target = this.target;
    // The first call clears target, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridBalanceHeaderTextView = null;
    target.gridBalanceIconStatus = null;
    target.gridBalanceTitleTextView = null;
    target.gridBalanceUpperTextView = null;
  }
}
