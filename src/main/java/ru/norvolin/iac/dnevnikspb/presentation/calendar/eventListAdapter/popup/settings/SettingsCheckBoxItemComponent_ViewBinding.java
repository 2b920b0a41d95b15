/*
 * Connects a SettingsCheckBoxItemComponent's description label and checkbox fields to views found
 * by id in a source view, and clears them again in unbind. The one-argument constructor searches
 * the component itself, and each lookup throws if its id is absent or the view has another type.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class SettingsCheckBoxItemComponent_ViewBinding implements Unbinder {
  private SettingsCheckBoxItemComponent target;

  public SettingsCheckBoxItemComponent_ViewBinding(SettingsCheckBoxItemComponent target) {
    this(target, target);
  }

  public SettingsCheckBoxItemComponent_ViewBinding(SettingsCheckBoxItemComponent target,
      View source) {
    this.target = target;

    target.descrTextView = Utils.findRequiredViewAsType(source, R.id.descr_text_view, "field 'descrTextView'", TextView.class);
    target.checker = Utils.findRequiredViewAsType(source, R.id.checker, "field 'checker'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    SettingsCheckBoxItemComponent target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descrTextView = null;
    target.checker = null;
  }
}
