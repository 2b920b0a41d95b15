/*
 * Connects the ten view fields of FoodMainFragment to views found by id under the given root, and
 * clears every one of them on unbind. Binding fails at the first id that is missing or has the
 * wrong view type, which leaves the later fields unset. unbind can run only once per binding,
 * because it nulls its target.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment.CalendarComponentView;

public class FoodMainFragment_ViewBinding implements Unbinder {
  private FoodMainFragment target;

  @UiThread
  public FoodMainFragment_ViewBinding(FoodMainFragment target, View source) {
    this.target = target;

    target.icImageView = Utils.findRequiredViewAsType(source, R.id.ic_image_view, "field 'icImageView'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    target.calendImageView = Utils.findRequiredViewAsType(source, R.id.calend_image_view, "field 'calendImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.prevWeekImageView = Utils.findRequiredViewAsType(source, R.id.prev_week_image_view, "field 'prevWeekImageView'", ImageView.class);
    target.nextWeekImageView = Utils.findRequiredViewAsType(source, R.id.next_week_image_view, "field 'nextWeekImageView'", ImageView.class);
    target.calendComponent = Utils.findRequiredViewAsType(source, R.id.calend_component, "field 'calendComponent'", CalendarComponentView.class);
    // The food buttons are looked up as FoodButtonComponent, so the layout must use that class for
    // these ids.
    target.hotButton = Utils.findRequiredViewAsType(source, R.id.hot_button, "field 'hotButton'", FoodButtonComponent.class);
    target.sweetButton = Utils.findRequiredViewAsType(source, R.id.sweet_button, "field 'sweetButton'", FoodButtonComponent.class);
    target.calendTitleBar = Utils.findRequiredViewAsType(source, R.id.calend_title_bar, "field 'calendTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodMainFragment target = this.target;
    // Reading target into a local first lets the check throw on a second call before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icImageView = null;
    target.priceTextView = null;
    target.calendImageView = null;
    target.titleTextView = null;
    target.prevWeekImageView = null;
    target.nextWeekImageView = null;
    target.calendComponent = null;
    target.hotButton = null;
    target.sweetButton = null;
    target.calendTitleBar = null;
  }
}
