/*
 * Looks up AllergensCheckComponnet's label and checkbox under source by id and assigns them to its
 * fields; unbind sets them back to null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of AllergensCheckComponnet by id; unbind() clears them again.
 */
public class AllergensCheckComponnet_ViewBinding implements Unbinder {
  private AllergensCheckComponnet target;

  public AllergensCheckComponnet_ViewBinding(AllergensCheckComponnet target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming its field when the id is missing or the view
    // has the wrong type, so a layout without allerg_name_text_view fails here.
    target.allergNameTextView = Utils.findRequiredViewAsType(source, R.id.allerg_name_text_view, "field 'allergNameTextView'", TextView.class);
    // The checkbox is bound after the label; if the label lookup has already failed, this line is
    // never reached.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AllergensCheckComponnet target = this.target;
    // Guards against a double unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allergNameTextView = null;
    target.checkBox = null;
  }
}
