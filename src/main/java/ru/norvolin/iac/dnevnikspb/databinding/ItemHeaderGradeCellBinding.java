/*
 * Binds the item_header_grade_cell layout, a RelativeLayout root holding one image view and six
 * text views, to public final fields. Inflation and binding are separate steps: inflate creates
 * the view tree and hands it to bind, and bind can also be called on its own for an existing tree.
 * Each of the seven ids is looked up in turn, and the first one missing stops the method with an
 * exception instead of returning a partly filled object.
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

public final class ItemHeaderGradeCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icTypeImageView;

  /**
   * Filled from R.id.part_1. part2, part3, part4 and partYear follow the same pattern with part_2,
   * part_3, part_4 and part_year.
   */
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

  private ItemHeaderGradeCellBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ItemHeaderGradeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderGradeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_grade_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderGradeCellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.ic_type_image_view;
      ImageView icTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (icTypeImageView == null) {
        break missingId;
      }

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

      // R.id.title_text_view is one app-wide constant shared with other layouts. The search is
      // scoped to rootView, so it finds this cell's own title.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemHeaderGradeCellBinding((RelativeLayout) rootView, icTypeImageView, part1, part2,
          part3, part4, partYear, titleTextView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, the name ends in id/part_year when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
