/*
 * Fills FoodTransactionItemAdapter.ViewHolder's type icon, title and sum fields from the row view
 * under source by id, and nulls all three on unbind.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of FoodTransactionItemAdapter.ViewHolder by id; unbind() clears them again.
 */
public class FoodTransactionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodTransactionItemAdapter.ViewHolder target;

  public FoodTransactionItemAdapter$ViewHolder_ViewBinding(FoodTransactionItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookup: a missing ic_type_image_view, or a view there that is not an ImageView,
    // throws IllegalStateException naming the field.
    target.icTypeImageView = Utils.findRequiredViewAsType(source, R.id.ic_type_image_view, "field 'icTypeImageView'", ImageView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", TextView.class);
    // The three lookups run in order; the first one that fails stops the binding, leaving the
    // later fields unset.
    target.summTextView = Utils.findRequiredViewAsType(source, R.id.summ_text_view, "field 'summTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodTransactionItemAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its row views.
    target.icTypeImageView = null;
    target.eventTitle = null;
    target.summTextView = null;
  }
}
