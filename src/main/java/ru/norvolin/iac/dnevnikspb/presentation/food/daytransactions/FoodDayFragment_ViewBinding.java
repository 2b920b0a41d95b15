/*
 * Binds FoodDayFragment's two lists, recyclerView and recyclerViewResult, to their views under
 * source by id, and clears both on unbind.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of FoodDayFragment by id; unbind() clears them again.
 */
public class FoodDayFragment_ViewBinding implements Unbinder {
  private FoodDayFragment target;

  public FoodDayFragment_ViewBinding(FoodDayFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view that is not a RecyclerView throws
    // IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound separately from recyclerView, under the id recycler_view_result.
    target.recyclerViewResult = Utils.findRequiredViewAsType(source, R.id.recycler_view_result, "field 'recyclerViewResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FoodDayFragment target = this.target;
    // Once target is null, calling unbind again throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewResult = null;
  }
}
