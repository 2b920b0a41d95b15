/*
 * Connects the three view fields of a results grid item holder to the views with matching ids
 * inside a source view, and clears them on unbind. Each lookup is required and typed, so a missing
 * id fails during construction.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class GridResultsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GridResultsAdapter.ItemViewHolder target;

  public GridResultsAdapter$ItemViewHolder_ViewBinding(GridResultsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.gridTextView = Utils.findRequiredViewAsType(source, R.id.grid_text_view, "field 'gridTextView'", TextView.class);
    target.gridTitleTextView = Utils.findRequiredViewAsType(source, R.id.grid_title_text_view, "field 'gridTitleTextView'", TextView.class);
    target.gridMainIcon = Utils.findRequiredViewAsType(source, R.id.grid_main_icon, "field 'gridMainIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    GridResultsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeated unbind hits the null check above and throws.
    this.target = null;

    target.gridTextView = null;
    target.gridTitleTextView = null;
    target.gridMainIcon = null;
  }
}
