/*
 * Connects a SettingsRadioItemComponent's description label and radio button fields to views found
 * by id, and nulls both in unbind. Given only the target, it searches the component itself. Each
 * lookup throws if its id is missing or the view has another type.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class SettingsRadioItemComponent_ViewBinding implements Unbinder {
  private SettingsRadioItemComponent target;

  public SettingsRadioItemComponent_ViewBinding(SettingsRadioItemComponent target) {
    this(target, target);
  }

  public SettingsRadioItemComponent_ViewBinding(SettingsRadioItemComponent target, View source) {
    this.target = target;

    target.descrTextView = Utils.findRequiredViewAsType(source, R.id.descr_text_view, "field 'descrTextView'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    SettingsRadioItemComponent target = this.target;
    // Because target is set to null on the first unbind, any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descrTextView = null;
    target.radioButton = null;
  }
}
