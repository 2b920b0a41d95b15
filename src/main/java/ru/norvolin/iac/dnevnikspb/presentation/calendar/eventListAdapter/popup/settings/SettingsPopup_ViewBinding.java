/*
 * Connects SettingsPopup's root layout and its two row lists to views found by id in the popup's
 * layout, and nulls them in unbind. List order follows the ids, check_box_1 to check_box_4 and
 * radio_button_1 to radio_button_3. SettingsPopup relies on that order to pair each row with its
 * title and enum constant.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class SettingsPopup_ViewBinding implements Unbinder {
  private SettingsPopup target;

  public SettingsPopup_ViewBinding(SettingsPopup target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // Every lookup throws when its view is absent or mistyped, so the null filtering never drops
    // an entry and the list keeps all four rows.
    target.arrayCheckBoxes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.check_box_1, "field 'arrayCheckBoxes'", SettingsCheckBoxItemComponent.class), 
        Utils.findRequiredViewAsType(source, R.id.check_box_2, "field 'arrayCheckBoxes'", SettingsCheckBoxItemComponent.class), 
        Utils.findRequiredViewAsType(source, R.id.check_box_3, "field 'arrayCheckBoxes'", SettingsCheckBoxItemComponent.class), 
        Utils.findRequiredViewAsType(source, R.id.check_box_4, "field 'arrayCheckBoxes'", SettingsCheckBoxItemComponent.class));
    target.arrayRadio = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radio_button_1, "field 'arrayRadio'", SettingsRadioItemComponent.class), 
        Utils.findRequiredViewAsType(source, R.id.radio_button_2, "field 'arrayRadio'", SettingsRadioItemComponent.class), 
        Utils.findRequiredViewAsType(source, R.id.radio_button_3, "field 'arrayRadio'", SettingsRadioItemComponent.class));
  }

  @Override
  public void unbind() {
    SettingsPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.arrayCheckBoxes = null;
    target.arrayRadio = null;
  }
}
