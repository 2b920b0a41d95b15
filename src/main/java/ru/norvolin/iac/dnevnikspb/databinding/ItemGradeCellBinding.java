/*
 * Binds the grade cell layout to typed fields: a RelativeLayout root with an icon, a title and
 * five text views for part_1 to part_4 and part_year. Inflation flows through bind, which resolves
 * the seven ids in the order declared and stops at the first null. The result either holds all
 * seven children plus the root or is never created. Code that fills the row can therefore read any
 * field without null checks.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemGradeCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icTypeImageView;

  @NonNull
  public final TextView part1;

  @NonNull
  public final TextView part2;

  @NonNull
  public final TextView part3;

  @NonNull
  public final TextView part4;

  @NonNull
  public final TextView partYear;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind's lookups are the only path to an instance.
   */
  private ItemGradeCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icTypeImageView, @NonNull TextView part1, @NonNull TextView part2,
      @NonNull TextView part3, @NonNull TextView part4, @NonNull TextView partYear,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.icTypeImageView = icTypeImageView;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.partYear = partYear;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not applied against any
   * container.
   */
  @NonNull
  public static ItemGradeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call and attaching is done separately, so
   * attachToParent true needs a non-null parent for parent.addView.
   */
  @NonNull
  public static ItemGradeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grade_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_type_image_view;
      ImageView icTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (icTypeImageView == null) {
        break missingId;
      }

      // The four part lookups run in numeric order before part_year, so when several are absent
      // the message names the lowest-numbered one; with part_2 and part_4 both missing, the
      // exception reports part_2.
      id = R.id.part_1;
      TextView part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part_2;
      TextView part2 = ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.part_3;
      TextView part3 = ViewBindings.findChildViewById(rootView, id);
      if (part3 == null) {
        break missingId;
      }

      id = R.id.part_4;
      TextView part4 = ViewBindings.findChildViewById(rootView, id);
      if (part4 == null) {
        break missingId;
      }

      id = R.id.part_year;
      TextView partYear = ViewBindings.findChildViewById(rootView, id);
      if (partYear == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new ItemGradeCellBinding((RelativeLayout) rootView, icTypeImageView, part1, part2,
          part3, part4, partYear, titleTextView);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
