/*
 * Binds item_subjects_attendance: a RelativeLayout root holding a description text, an icon, a
 * position text, a progress bar, a title text and a nested RelativeLayout with id top_layout.
 * inflate builds the tree, and bind fetches the six children one after another by id. The first
 * null result leaves the block and becomes a NullPointerException naming that id. Any returned
 * binding therefore has a non-null reference in every field.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemSubjectsAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionsTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind is the only way in, and it passes views already checked for null.
   */
  private ItemSubjectsAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionsTextView, @NonNull ImageView iconImageView,
      @NonNull TextView positionTextView, @NonNull ProgressBar progress,
      @NonNull TextView titleTextView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.descriptionsTextView = descriptionsTextView;
    this.iconImageView = iconImageView;
    this.positionTextView = positionTextView;
    this.progress = progress;
    this.titleTextView = titleTextView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectsAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectsAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, the addView that follows
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_subjects_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectsAttendanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Lookups run in field order. Changing that order changes which id is reported when several
      // views are missing.
      id = R.id.descriptions_text_view;
      TextView descriptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionsTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.position_text_view;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemSubjectsAttendanceBinding((RelativeLayout) rootView, descriptionsTextView,
          iconImageView, positionTextView, progress, titleTextView, topLayout);
    }
    // For example, if both progress and top_layout are missing, the block exits at progress, so
    // only R.id.progress is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
