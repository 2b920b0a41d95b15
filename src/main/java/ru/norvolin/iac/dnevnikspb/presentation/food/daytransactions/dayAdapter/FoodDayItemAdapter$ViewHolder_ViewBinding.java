/*
 * Connects a FoodDayItemAdapter.ViewHolder to its row views. The constructor looks up seven views
 * in the given source view by resource id and stores each one in the holder field of the same
 * name. unbind() later clears those fields. ButterKnife.bind, called in the ViewHolder
 * constructor, is what creates this object.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class FoodDayItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodDayItemAdapter.ViewHolder target;

  public FoodDayItemAdapter$ViewHolder_ViewBinding(FoodDayItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, and the quoted
    // field name appears in that error.
    target.dotImageView = Utils.findRequiredViewAsType(source, R.id.dot_image_view, "field 'dotImageView'", ImageView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", TextView.class);
    target.summTextView = Utils.findRequiredViewAsType(source, R.id.summ_text_view, "field 'summTextView'", TextView.class);
    target.detailsImageView = Utils.findRequiredViewAsType(source, R.id.details_image_view, "field 'detailsImageView'", ImageView.class);
    target.icTypeImageView = Utils.findRequiredViewAsType(source, R.id.ic_type_image_view, "field 'icTypeImageView'", ImageView.class);
    target.foodTitleText = Utils.findRequiredViewAsType(source, R.id.food_title_text_view, "field 'foodTitleText'", TextView.class);
    target.descriptionsText = Utils.findRequiredViewAsType(source, R.id.descriptions_text, "field 'descriptionsText'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodDayItemAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotImageView = null;
    target.eventTitle = null;
    target.summTextView = null;
    target.detailsImageView = null;
    target.icTypeImageView = null;
    target.foodTitleText = null;
    target.descriptionsText = null;
  }
}
