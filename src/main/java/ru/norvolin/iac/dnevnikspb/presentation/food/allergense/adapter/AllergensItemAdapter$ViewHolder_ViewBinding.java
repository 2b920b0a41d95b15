/*
 * Fills the four view fields of AllergensItemAdapter.ViewHolder from the cell layout under source,
 * and nulls them in unbind. ButterKnife.bind in that ViewHolder's constructor is what creates this
 * binding.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of AllergensItemAdapter.ViewHolder by id; unbind() clears them again.
 */
public class AllergensItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllergensItemAdapter.ViewHolder target;

  public AllergensItemAdapter$ViewHolder_ViewBinding(AllergensItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws
    // IllegalStateException naming the field, so a changed item_food_allergens_cell layout fails
    // at holder creation.
    target.dotImageView = Utils.findRequiredViewAsType(source, R.id.dot_image_view, "field 'dotImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.detailsImageView = Utils.findRequiredViewAsType(source, R.id.details_image_view, "field 'detailsImageView'", ImageView.class);
    target.extendsLayout = Utils.findRequiredViewAsType(source, R.id.extends_layout, "field 'extendsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllergensItemAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled only after target is dropped, so the holder keeps no view references once
    // unbound.
    target.dotImageView = null;
    target.titleTextView = null;
    target.detailsImageView = null;
    target.extendsLayout = null;
  }
}
