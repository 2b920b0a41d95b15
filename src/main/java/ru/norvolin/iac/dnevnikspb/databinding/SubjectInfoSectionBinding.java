/*
 * Binds a subject info section: a RelativeLayout root with a date text, an icon image and a title
 * text, each found by id. Both inflate overloads route to bind. bind searches the three ids in the
 * order date, icon, title and returns a binding only when all are found, so the fields are never
 * null. It uses the same R.id constants as SubjectResultSectionBinding.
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

public final class SubjectInfoSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView icImageView;

  @NonNull
  public final TextView titleTextView;

  private SubjectInfoSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTextView, @NonNull ImageView icImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.icImageView = icImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only provides layout parameters; a true
    // flag then adds the view through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectInfoSectionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    // For example, if only ic_image_view is absent, date_text_view is found first, the block exits
    // at the second check, and the exception names ic_image_view.
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.ic_image_view;
      // The generic lookup is cast to ImageView, so a view with this id of another type throws
      // ClassCastException here.
      ImageView icImageView = ViewBindings.findChildViewById(rootView, id);
      if (icImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a RelativeLayout for the
      // cast to pass.
      return new SubjectInfoSectionBinding((RelativeLayout) rootView, dateTextView, icImageView,
          titleTextView);
    }
    // The id of the missing child becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
