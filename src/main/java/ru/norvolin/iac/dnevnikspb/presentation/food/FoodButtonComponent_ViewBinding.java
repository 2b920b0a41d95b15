/*
 * Binds the three views of a FoodButtonComponent by id and clears them again on unbind, and
 * findRequiredViewAsType fails when a view with that id is missing or has another type.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class FoodButtonComponent_ViewBinding implements Unbinder {
  private FoodButtonComponent target;

  @UiThread
  public FoodButtonComponent_ViewBinding(FoodButtonComponent target) {
    // With a single argument the component itself is also the view searched for its children.
    this(target, target);
  }

  @UiThread
  public FoodButtonComponent_ViewBinding(FoodButtonComponent target, View source) {
    this.target = target;

    target.icImageView = Utils.findRequiredViewAsType(source, R.id.ic_image_view, "field 'icImageView'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    target.averageTextView = Utils.findRequiredViewAsType(source, R.id.average_text_view, "field 'averageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodButtonComponent target = this.target;
    // A second unbind throws because target was already set to null, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icImageView = null;
    target.priceTextView = null;
    target.averageTextView = null;
  }
}
