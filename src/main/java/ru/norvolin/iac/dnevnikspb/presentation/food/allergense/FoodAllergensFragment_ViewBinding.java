/*
 * Sets FoodAllergensFragment's recyclerView from the R.id.recycler_view view under source, and
 * nulls it again once the bindings are released.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of FoodAllergensFragment by id; unbind() clears them again.
 */
public class FoodAllergensFragment_ViewBinding implements Unbinder {
  private FoodAllergensFragment target;

  public FoodAllergensFragment_ViewBinding(FoodAllergensFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException naming 'recyclerView' if the layout lacks the id or holds
    // another view type there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FoodAllergensFragment target = this.target;
    // target is cleared before the field, so any later unbind call hits the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
