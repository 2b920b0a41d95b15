/*
 * Connects PinCodeInput's indicator list to its four child images, looked up by id within the
 * input itself, and clears the list again. The list keeps the ids in order from first to fourth,
 * which addNum and remove rely on for positions.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class PinCodeInput_ViewBinding implements Unbinder {
  private PinCodeInput target;

  public PinCodeInput_ViewBinding(PinCodeInput target) {
    this(target, target);
  }

  public PinCodeInput_ViewBinding(PinCodeInput target, View source) {
    this.target = target;

    // All four lookups are required, so the list always has four entries, and that fixes the PIN
    // length at four.
    target.inputIndicators = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.first_number_text, "field 'inputIndicators'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.second_number_text, "field 'inputIndicators'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.third_number_text, "field 'inputIndicators'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.fourth_number_text, "field 'inputIndicators'", ImageView.class));
  }

  @Override
  public void unbind() {
    PinCodeInput target = this.target;
    // Unbinding is allowed only once, because the target reference is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputIndicators = null;
  }
}
