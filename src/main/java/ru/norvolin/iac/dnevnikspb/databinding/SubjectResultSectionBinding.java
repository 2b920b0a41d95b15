/*
 * Binds a subject result section with the same shape as the info section: a RelativeLayout root
 * plus a date text, an icon image and a title text looked up by id. inflate creates the layout and
 * hands it to bind, which looks up the children one at a time. bind returns a binding only when
 * all three exist and otherwise throws with the name of the first absent id.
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

public final class SubjectResultSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView icImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; instances are produced only by bind after every view has been located.
   */
  private SubjectResultSectionBinding(@NonNull RelativeLayout rootView,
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
  public static SubjectResultSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectResultSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.subject_result_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectResultSectionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    // Lookups run date, icon, title. If date_text_view and title_text_view are both absent, only
    // date_text_view is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.ic_image_view;
      ImageView icImageView = ViewBindings.findChildViewById(rootView, id);
      if (icImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      // A view with this id that is not a TextView would throw ClassCastException at this
      // assignment.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws here.
      return new SubjectResultSectionBinding((RelativeLayout) rootView, dateTextView, icImageView,
          titleTextView);
    }
    // The message carries the resource name resolved from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
