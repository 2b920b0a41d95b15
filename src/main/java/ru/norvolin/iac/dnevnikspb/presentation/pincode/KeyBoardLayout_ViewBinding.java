/*
 * Assigns KeyBoardLayout's reset button, delete and fingerprint icons, grid and ten digit buttons
 * from a view, and clears them again on unbind. Each lookup is required and typed, and the digit
 * list is built in a fixed order that the layout relies on.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class KeyBoardLayout_ViewBinding implements Unbinder {
  private KeyBoardLayout target;

  /**
   * With one argument, the layout itself serves as the view searched, since the bound views are
   * its own children.
   */
  public KeyBoardLayout_ViewBinding(KeyBoardLayout target) {
    this(target, target);
  }

  public KeyBoardLayout_ViewBinding(KeyBoardLayout target, View source) {
    this.target = target;

    target.resetBtn = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'resetBtn'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboardLayout'", GridLayout.class);
    target.fingerPrintBtn = Utils.findRequiredViewAsType(source, R.id.finger_print_btn, "field 'fingerPrintBtn'", ImageView.class);
    // The ten lookups run from btn_zero to btn_nine, so list position equals the digit shown. For
    // example, position 3 holds btn_three, which initKeyboard labels "3" and tags with 3.
    target.keyboardButtons = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.btn_zero, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_one, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_two, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_three, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_four, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_five, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_six, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_seven, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_eight, "field 'keyboardButtons'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.btn_nine, "field 'keyboardButtons'", Button.class));
  }

  @Override
  public void unbind() {
    KeyBoardLayout target = this.target;
    // Target is nulled before the fields are, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetBtn = null;
    target.deleteBtn = null;
    target.keyboardLayout = null;
    target.fingerPrintBtn = null;
    // Dropping the list reference as well as the single views releases all ten buttons held
    // through this layout.
    target.keyboardButtons = null;
  }
}
