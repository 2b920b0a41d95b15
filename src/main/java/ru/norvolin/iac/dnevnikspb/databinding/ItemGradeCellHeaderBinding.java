/*
 * Binds the grade header layout to the same seven child views, with the same ids and types, as the
 * grade cell binding, but its inflate methods load item_grade_cell_header instead. bind checks
 * only that each id is present with the right type and that the root is a RelativeLayout. A tree
 * inflated from either layout would therefore pass this bind if those ids are all there. The first
 * missing id, in declared order, ends up in a NullPointerException message.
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

public final class ItemGradeCellHeaderBinding implements ViewBinding {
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
   * Only bind calls this, after each of the seven lookups returned a view.
   */
  private ItemGradeCellHeaderBinding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent and leaves the view detached, so root layout_ attributes are not
   * resolved.
   */
  @NonNull
  public static ItemGradeCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; it is added afterwards only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ItemGradeCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grade_cell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeCellHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_type_image_view;
      ImageView icTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (icTypeImageView == null) {
        break missingId;
      }

      // The parts are checked 1 to 4, then part_year. For example, with part_3 missing and all
      // earlier ids present, the block is left with id set to R.id.part_3.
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

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new ItemGradeCellHeaderBinding((RelativeLayout) rootView, icTypeImageView, part1,
          part2, part3, part4, partYear, titleTextView);
    }
    // The id is turned into its package:type/entry resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
