/*
 * Binds and clears the five views of a GridGradeAdapter.ItemViewHolder. The constructor finds each
 * view by id in the source view and assigns it to the matching holder field. unbind sets those
 * fields back to null and works only once.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class GridGradeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GridGradeAdapter.ItemViewHolder target;

  public GridGradeAdapter$ItemViewHolder_ViewBinding(GridGradeAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.gridGradeHeaderTextView = Utils.findRequiredViewAsType(source, R.id.grid_grade_header_text_view, "field 'gridGradeHeaderTextView'", TextView.class);
    target.gridGradeIconStatus = Utils.findRequiredViewAsType(source, R.id.grid_grade_icon_status, "field 'gridGradeIconStatus'", ImageView.class);
    // The main icon is bound as a TextView, because the adapter writes the grade text into it.
    // Each lookup throws if its id is missing or the view has another type.
    target.gridGradeMainIcon = Utils.findRequiredViewAsType(source, R.id.grid_grade_main_icon, "field 'gridGradeMainIcon'", TextView.class);
    target.gridGradeTextView = Utils.findRequiredViewAsType(source, R.id.grid_grade_text_view, "field 'gridGradeTextView'", TextView.class);
    target.gridGradeTitleTextView = Utils.findRequiredViewAsType(source, R.id.grid_grade_title_text_view, "field 'gridGradeTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GridGradeAdapter.ItemViewHolder target = this.target;
    // The first call clears target, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridGradeHeaderTextView = null;
    target.gridGradeIconStatus = null;
    target.gridGradeMainIcon = null;
    target.gridGradeTextView = null;
    target.gridGradeTitleTextView = null;
  }
}
