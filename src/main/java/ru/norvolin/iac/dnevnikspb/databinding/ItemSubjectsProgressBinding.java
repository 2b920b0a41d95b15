/*
 * Binds item_subjects_progress: a RelativeLayout root holding a text in all_nums_text, an icon, a
 * position text, a progress bar, a title text and a nested RelativeLayout with id top_layout.
 * inflate builds the tree, and bind looks the six children up by id in that order. On the first
 * null it leaves the block and throws with the resource name of that id; otherwise every field of
 * the returned binding is non-null.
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

public final class ItemSubjectsProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allNumsText;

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
   * Private; callers get instances only through bind or inflate, which have already checked each
   * view.
   */
  private ItemSubjectsProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allNumsText, @NonNull ImageView iconImageView,
      @NonNull TextView positionTextView, @NonNull ProgressBar progress,
      @NonNull TextView titleTextView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.allNumsText = allNumsText;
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
  public static ItemSubjectsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_subjects_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectsProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Checked first, so if all_nums_text is absent nothing else is looked up and only
      // R.id.all_nums_text is reported.
      id = R.id.all_nums_text;
      TextView allNumsText = ViewBindings.findChildViewById(rootView, id);
      if (allNumsText == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSubjectsProgressBinding((RelativeLayout) rootView, allNumsText, iconImageView,
          positionTextView, progress, titleTextView, topLayout);
    }
    // id holds whichever lookup failed. For example, if the icon is found but position_text_view
    // is not, the message names position_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
