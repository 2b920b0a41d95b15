/*
 * Links a FoodDayResultItemAdapter.ViewHolder to its three views. The constructor finds each view
 * by id in the source view and casts it to its widget type, failing if one is missing or has
 * another type. unbind() nulls the same fields and may run once per binding.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.resultAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of FoodDayResultItemAdapter.ViewHolder by id; unbind() clears them again.
 */
public class FoodDayResultItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodDayResultItemAdapter.ViewHolder target;

  public FoodDayResultItemAdapter$ViewHolder_ViewBinding(FoodDayResultItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icTypeImageView = Utils.findRequiredViewAsType(source, R.id.ic_type_image_view, "field 'icTypeImageView'", ImageView.class);
    target.summTextView = Utils.findRequiredViewAsType(source, R.id.summ_text_view, "field 'summTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodDayResultItemAdapter.ViewHolder target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTypeImageView = null;
    target.summTextView = null;
    target.titleTextView = null;
  }
}
