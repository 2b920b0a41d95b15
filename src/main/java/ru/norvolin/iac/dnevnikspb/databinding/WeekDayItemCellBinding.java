/*
 * Binds the week_day_item_cell layout, giving typed access to a day cell's text views, images and
 * inner layouts. inflate creates the view tree, optionally adds it to a parent, and delegates to
 * bind. bind looks up eight children by id in a fixed order and throws a NullPointerException
 * naming the first one absent. It takes the bg_view entry from the root RelativeLayout itself
 * rather than from a search. The fields are fixed once bind returns.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class WeekDayItemCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView absentTextView;

  @NonNull
  public final AppCompatImageView bgLineImageView;

  /**
   * Refers to the same RelativeLayout object as rootView, so changes made through bgView also
   * affect the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView gradteTextView;

  @NonNull
  public final TextView homeWorkTextView;

  @NonNull
  public final ImageView icImageView;

  @NonNull
  public final ImageView infoTextView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textView;

  /**
   * Private; the only caller is bind, after every lookup has succeeded, so none of the ten
   * references can be null.
   */
  private WeekDayItemCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView absentTextView, @NonNull AppCompatImageView bgLineImageView,
      @NonNull RelativeLayout bgView, @NonNull LinearLayout detailLayout,
      @NonNull TextView gradteTextView, @NonNull TextView homeWorkTextView,
      @NonNull ImageView icImageView, @NonNull ImageView infoTextView,
      @NonNull LinearLayout layoutContent, @NonNull TextView textView) {
    this.rootView = rootView;
    this.absentTextView = absentTextView;
    this.bgLineImageView = bgLineImageView;
    this.bgView = bgView;
    this.detailLayout = detailLayout;
    this.gradteTextView = gradteTextView;
    this.homeWorkTextView = homeWorkTextView;
    this.icImageView = icImageView;
    this.infoTextView = infoTextView;
    this.layoutContent = layoutContent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDayItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDayItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added afterwards when requested; a null parent together
    // with attachToParent true cannot be added.
    View root = inflater.inflate(R.layout.week_day_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDayItemCellBinding bind(@NonNull View rootView) {
    // id tracks the current lookup across all eight searches, so the message names the earliest
    // failure. For example, if ic_image_view is missing and text_view is also missing, only
    // ic_image_view is reported.
    int id;
    missingId: {
      id = R.id.absent_text_view;
      TextView absentTextView = ViewBindings.findChildViewById(rootView, id);
      if (absentTextView == null) {
        break missingId;
      }

      id = R.id.bg_line_image_view;
      AppCompatImageView bgLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgLineImageView == null) {
        break missingId;
      }

      // The root layout itself carries the bg_view id
      RelativeLayout bgView = (RelativeLayout) rootView;

      // Here id still holds bg_line_image_view from the previous lookup, but it is overwritten
      // before any further break, so the error path stays accurate.
      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.gradte_text_view;
      TextView gradteTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradteTextView == null) {
        break missingId;
      }

      id = R.id.home_work_text_view;
      TextView homeWorkTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkTextView == null) {
        break missingId;
      }

      id = R.id.ic_image_view;
      ImageView icImageView = ViewBindings.findChildViewById(rootView, id);
      if (icImageView == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      ImageView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView appears twice in this call, as the binding root and as bgView, after being cast
      // to RelativeLayout; a different root type would throw ClassCastException.
      return new WeekDayItemCellBinding((RelativeLayout) rootView, absentTextView, bgLineImageView,
          bgView, detailLayout, gradteTextView, homeWorkTextView, icImageView, infoTextView,
          layoutContent, textView);
    }
    // Reached only by a break out of missingId; the full resource name identifies which of the
    // eight children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
