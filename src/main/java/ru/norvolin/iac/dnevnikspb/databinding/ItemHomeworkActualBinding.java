/*
 * Binds the item_homework_actual layout, whose root is a LinearLayout, to eight child views,
 * including a FilesHWViewComponent and an AppCompatImageView. Code holding the binding reaches the
 * views through its final fields and the root through getRoot. inflate builds the tree and passes
 * it to bind, which finds the children one by one and throws a NullPointerException naming the
 * first id it cannot find. A layout change that drops a view therefore shows up on the first bind,
 * not later as a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.homework.FilesHWViewComponent;

public final class ItemHomeworkActualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * This is a FilesHWViewComponent from the app's presentation package, and bind requires the view
   * under R.id.files_component to be of that class.
   */
  @NonNull
  public final FilesHWViewComponent filesComponent;

  @NonNull
  public final TextView homoworkTextView;

  @NonNull
  public final AppCompatImageView iconHomeworkCheckBox;

  @NonNull
  public final ImageView iconSubjectImageView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemHomeworkActualBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView, @NonNull FilesHWViewComponent filesComponent,
      @NonNull TextView homoworkTextView, @NonNull AppCompatImageView iconHomeworkCheckBox,
      @NonNull ImageView iconSubjectImageView, @NonNull LinearLayout ll,
      @NonNull TextView numTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.filesComponent = filesComponent;
    this.homoworkTextView = homoworkTextView;
    this.iconHomeworkCheckBox = iconHomeworkCheckBox;
    this.iconSubjectImageView = iconSubjectImageView;
    this.ll = ll;
    this.numTextView = numTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkActualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps root pointing at the item
    // itself. With attach set to true, inflate would return parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_homework_actual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkActualBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.files_component;
      // The type comes from the assignment, so a view of another class under files_component fails
      // with ClassCastException before the null check.
      FilesHWViewComponent filesComponent = ViewBindings.findChildViewById(rootView, id);
      if (filesComponent == null) {
        break missingId;
      }

      id = R.id.homowork_text_view;
      TextView homoworkTextView = ViewBindings.findChildViewById(rootView, id);
      if (homoworkTextView == null) {
        break missingId;
      }

      id = R.id.icon_homework_check_box;
      AppCompatImageView iconHomeworkCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iconHomeworkCheckBox == null) {
        break missingId;
      }

      id = R.id.icon_subject_image_view;
      ImageView iconSubjectImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconSubjectImageView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.num_text_view;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemHomeworkActualBinding((LinearLayout) rootView, dateTextView, filesComponent,
          homoworkTextView, iconHomeworkCheckBox, iconSubjectImageView, ll, numTextView,
          titleTextView);
    }
    // Only break statements reach here, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
