/*
 * Binds part_buttons_component: a LinearLayout root holding five period buttons, part_1 to part_4
 * and part_year. Each button is found by id as a plain View and wrapped in its own
 * LayoutPeriodButtonBinding. The five nested bindings go to the private constructor, so reaching a
 * button's TextView goes through getRoot() on its nested binding. Any absent button ends bind with
 * a NullPointerException naming it.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class PartButtonsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; part1.getRoot() yields the TextView.
   */
  @NonNull
  public final LayoutPeriodButtonBinding part1;

  @NonNull
  public final LayoutPeriodButtonBinding part2;

  @NonNull
  public final LayoutPeriodButtonBinding part3;

  @NonNull
  public final LayoutPeriodButtonBinding part4;

  @NonNull
  public final LayoutPeriodButtonBinding partYear;

  private PartButtonsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPeriodButtonBinding part1, @NonNull LayoutPeriodButtonBinding part2,
      @NonNull LayoutPeriodButtonBinding part3, @NonNull LayoutPeriodButtonBinding part4,
      @NonNull LayoutPeriodButtonBinding partYear) {
    this.rootView = rootView;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.partYear = partYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartButtonsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartButtonsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.part_buttons_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartButtonsComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Steps run part_1, part_2, part_3, part_4, then part_year; id is set before each search, so
    // the first absent one is reported.
    missingId: {
      id = R.id.part_1;
      // Found as a plain View because its type is checked only by the nested bind, which casts it
      // to TextView and throws ClassCastException for any other kind.
      View part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }
      // The null check inside LayoutPeriodButtonBinding.bind cannot fire here, because a null
      // result has already broken out above.
      LayoutPeriodButtonBinding binding_part1 = LayoutPeriodButtonBinding.bind(part1);

      id = R.id.part_2;
      View part2 = ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }
      LayoutPeriodButtonBinding binding_part2 = LayoutPeriodButtonBinding.bind(part2);

      id = R.id.part_3;
      View part3 = ViewBindings.findChildViewById(rootView, id);
      if (part3 == null) {
        break missingId;
      }
      LayoutPeriodButtonBinding binding_part3 = LayoutPeriodButtonBinding.bind(part3);

      id = R.id.part_4;
      View part4 = ViewBindings.findChildViewById(rootView, id);
      if (part4 == null) {
        break missingId;
      }
      LayoutPeriodButtonBinding binding_part4 = LayoutPeriodButtonBinding.bind(part4);

      id = R.id.part_year;
      View partYear = ViewBindings.findChildViewById(rootView, id);
      if (partYear == null) {
        break missingId;
      }
      LayoutPeriodButtonBinding binding_partYear = LayoutPeriodButtonBinding.bind(partYear);

      // The LinearLayout cast comes last, so a root of the wrong type only surfaces after all five
      // children were found and wrapped.
      return new PartButtonsComponentBinding((LinearLayout) rootView, binding_part1, binding_part2,
          binding_part3, binding_part4, binding_partYear);
    }
    // The id from the failed step becomes its package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
