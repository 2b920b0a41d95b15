/*
 * Binds the views of the PIN keypad layout to typed fields: ten digit keys, each wrapped in its
 * own PinCodeActivityButtonBinding, plus the delete, fingerprint and reset controls and the
 * GridLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up every required child by id
 * and builds an instance only when all fourteen are found. A missing child stops binding with a
 * NullPointerException naming that id, so a built object never has a null field.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class PinCodeKeyBoardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each digit key is held as a nested binding rather than a raw view, so callers work with the
   * key through that binding's own fields.
   */
  @NonNull
  public final PinCodeActivityButtonBinding btnEight;

  @NonNull
  public final PinCodeActivityButtonBinding btnFive;

  @NonNull
  public final PinCodeActivityButtonBinding btnFour;

  @NonNull
  public final PinCodeActivityButtonBinding btnNine;

  @NonNull
  public final PinCodeActivityButtonBinding btnOne;

  @NonNull
  public final PinCodeActivityButtonBinding btnSeven;

  @NonNull
  public final PinCodeActivityButtonBinding btnSix;

  @NonNull
  public final PinCodeActivityButtonBinding btnThree;

  @NonNull
  public final PinCodeActivityButtonBinding btnTwo;

  @NonNull
  public final PinCodeActivityButtonBinding btnZero;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView fingerPrintBtn;

  @NonNull
  public final GridLayout keyboardLayout;

  @NonNull
  public final TextView resetBtn;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it in
   * the layout.
   */
  private PinCodeKeyBoardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PinCodeActivityButtonBinding btnEight, @NonNull PinCodeActivityButtonBinding btnFive,
      @NonNull PinCodeActivityButtonBinding btnFour, @NonNull PinCodeActivityButtonBinding btnNine,
      @NonNull PinCodeActivityButtonBinding btnOne, @NonNull PinCodeActivityButtonBinding btnSeven,
      @NonNull PinCodeActivityButtonBinding btnSix, @NonNull PinCodeActivityButtonBinding btnThree,
      @NonNull PinCodeActivityButtonBinding btnTwo, @NonNull PinCodeActivityButtonBinding btnZero,
      @NonNull ImageView deleteBtn, @NonNull ImageView fingerPrintBtn,
      @NonNull GridLayout keyboardLayout, @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.deleteBtn = deleteBtn;
    this.fingerPrintBtn = fingerPrintBtn;
    this.keyboardLayout = keyboardLayout;
    this.resetBtn = resetBtn;
  }

  /**
   * bind casts the root to LinearLayout, so a layout whose root is another type fails before this
   * can be called.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static PinCodeKeyBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeKeyBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only supplies layout parameters.
    // Attaching is done separately through addView, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pin_code_key_board_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one produced by inflate. The ids are
   * searched among rootView's descendants in a fixed order.
   */
  @NonNull
  public static PinCodeKeyBoardLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    // A break leaves id set to the child that was not found. For example, with btn_eight present
    // and btn_five absent, the block exits after the second lookup, the exception names btn_five,
    // and no later child is searched.
    missingId: {
      id = R.id.btn_eight;
      View btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }
      // The found key view is wrapped in its own binding at once, before the next lookup runs.
      PinCodeActivityButtonBinding binding_btnEight = PinCodeActivityButtonBinding.bind(btnEight);

      id = R.id.btn_five;
      View btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnFive = PinCodeActivityButtonBinding.bind(btnFive);

      id = R.id.btn_four;
      View btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnFour = PinCodeActivityButtonBinding.bind(btnFour);

      id = R.id.btn_nine;
      View btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnNine = PinCodeActivityButtonBinding.bind(btnNine);

      id = R.id.btn_one;
      View btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnOne = PinCodeActivityButtonBinding.bind(btnOne);

      id = R.id.btn_seven;
      View btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnSeven = PinCodeActivityButtonBinding.bind(btnSeven);

      id = R.id.btn_six;
      View btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnSix = PinCodeActivityButtonBinding.bind(btnSix);

      id = R.id.btn_three;
      View btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnThree = PinCodeActivityButtonBinding.bind(btnThree);

      id = R.id.btn_two;
      View btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnTwo = PinCodeActivityButtonBinding.bind(btnTwo);

      id = R.id.btn_zero;
      View btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }
      PinCodeActivityButtonBinding binding_btnZero = PinCodeActivityButtonBinding.bind(btnZero);

      id = R.id.delete_btn;
      // The generic lookup result is cast to the local type, so a view with this id that is not an
      // ImageView throws ClassCastException here.
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.finger_print_btn;
      ImageView fingerPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintBtn == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      GridLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new PinCodeKeyBoardLayoutBinding((LinearLayout) rootView, binding_btnEight,
          binding_btnFive, binding_btnFour, binding_btnNine, binding_btnOne, binding_btnSeven,
          binding_btnSix, binding_btnThree, binding_btnTwo, binding_btnZero, deleteBtn,
          fingerPrintBtn, keyboardLayout, resetBtn);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name so the message
    // identifies the view. It throws if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
