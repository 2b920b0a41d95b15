/*
 * Binds pin_code_input_indicator: a ConstraintLayout root with six ImageView indicators, looked up
 * by id in bind and stored in final fields. Inflation and binding both go through bind, which
 * returns a complete holder or throws a NullPointerException naming the first absent indicator.
 * Fields, constructor parameters and lookups all follow the alphabetical order of their names, not
 * the order first to sixth.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class PinCodeInputIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared in alphabetical order (fifth, first, fourth, second, sixth, third), so position here
   * says nothing about which digit slot a field is.
   */
  @NonNull
  public final ImageView fifthNumberText;

  @NonNull
  public final ImageView firstNumberText;

  @NonNull
  public final ImageView fourthNumberText;

  @NonNull
  public final ImageView secondNumberText;

  @NonNull
  public final ImageView sixthNumberText;

  @NonNull
  public final ImageView thirdNumberText;

  /**
   * All six parameters are ImageView, so the compiler cannot catch a swapped pair; the call in
   * bind must pass arguments in exactly this alphabetical order.
   */
  private PinCodeInputIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fifthNumberText, @NonNull ImageView firstNumberText,
      @NonNull ImageView fourthNumberText, @NonNull ImageView secondNumberText,
      @NonNull ImageView sixthNumberText, @NonNull ImageView thirdNumberText) {
    this.rootView = rootView;
    this.fifthNumberText = fifthNumberText;
    this.firstNumberText = firstNumberText;
    this.fourthNumberText = fourthNumberText;
    this.secondNumberText = secondNumberText;
    this.sixthNumberText = sixthNumberText;
    this.thirdNumberText = thirdNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeInputIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeInputIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pin_code_input_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeInputIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the same alphabetical order, so the reported id is the first missing name
      // alphabetically: with first_number_text and fifth_number_text both absent, the message
      // names fifth_number_text.
      id = R.id.fifth_number_text;
      ImageView fifthNumberText = ViewBindings.findChildViewById(rootView, id);
      if (fifthNumberText == null) {
        break missingId;
      }

      id = R.id.first_number_text;
      ImageView firstNumberText = ViewBindings.findChildViewById(rootView, id);
      if (firstNumberText == null) {
        break missingId;
      }

      id = R.id.fourth_number_text;
      ImageView fourthNumberText = ViewBindings.findChildViewById(rootView, id);
      if (fourthNumberText == null) {
        break missingId;
      }

      id = R.id.second_number_text;
      ImageView secondNumberText = ViewBindings.findChildViewById(rootView, id);
      if (secondNumberText == null) {
        break missingId;
      }

      id = R.id.sixth_number_text;
      ImageView sixthNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sixthNumberText == null) {
        break missingId;
      }

      id = R.id.third_number_text;
      ImageView thirdNumberText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNumberText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six lookups, so a wrong root type is only
      // reported once every indicator was found.
      return new PinCodeInputIndicatorBinding((ConstraintLayout) rootView, fifthNumberText,
          firstNumberText, fourthNumberText, secondNumberText, sixthNumberText, thirdNumberText);
    }
    // getResourceName turns the id of the failed step into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
