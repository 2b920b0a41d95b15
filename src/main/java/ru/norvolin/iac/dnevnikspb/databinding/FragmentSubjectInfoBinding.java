/*
 * Gives typed access to the views of layout fragment_subject_info, which has a LinearLayout root.
 * It exposes two ImageViews, a TextView, a FilesHWViewComponent, a RelativeLayout and six child
 * sections. Each section is wrapped in its own SubjectInfoSectionBinding. The inflate overloads
 * build the tree and pass it to bind. bind resolves twelve children in a fixed order, wraps each
 * section as soon as it is found, and builds the binding only after all lookups succeed. A missing
 * child ends the process with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.homework.FilesHWViewComponent;

public final class FragmentSubjectInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a tree with a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorImageView;

  @NonNull
  public final TextView colorTextTitle;

  /**
   * A FilesHWViewComponent custom view found by id like the others. It is stored as the view
   * itself, not wrapped.
   */
  @NonNull
  public final FilesHWViewComponent filesComponent;

  @NonNull
  public final ImageView icImageView;

  /**
   * The six section fields hold bindings rather than views. Each is built from the child with the
   * matching section_ id, and its inner views are reached through that object.
   */
  @NonNull
  public final SubjectInfoSectionBinding sectionAbsent;

  @NonNull
  public final SubjectInfoSectionBinding sectionGrade;

  @NonNull
  public final SubjectInfoSectionBinding sectionInfo;

  @NonNull
  public final SubjectInfoSectionBinding sectionTask;

  @NonNull
  public final SubjectInfoSectionBinding sectionTheme;

  @NonNull
  public final SubjectInfoSectionBinding sectionTitle;

  @NonNull
  public final RelativeLayout subjectColorLayout;

  private FragmentSubjectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView colorImageView, @NonNull TextView colorTextTitle,
      @NonNull FilesHWViewComponent filesComponent, @NonNull ImageView icImageView,
      @NonNull SubjectInfoSectionBinding sectionAbsent,
      @NonNull SubjectInfoSectionBinding sectionGrade,
      @NonNull SubjectInfoSectionBinding sectionInfo,
      @NonNull SubjectInfoSectionBinding sectionTask,
      @NonNull SubjectInfoSectionBinding sectionTheme,
      @NonNull SubjectInfoSectionBinding sectionTitle,
      @NonNull RelativeLayout subjectColorLayout) {
    this.rootView = rootView;
    this.colorImageView = colorImageView;
    this.colorTextTitle = colorTextTitle;
    this.filesComponent = filesComponent;
    this.icImageView = icImageView;
    this.sectionAbsent = sectionAbsent;
    this.sectionGrade = sectionGrade;
    this.sectionInfo = sectionInfo;
    this.sectionTask = sectionTask;
    this.sectionTheme = sectionTheme;
    this.sectionTitle = sectionTitle;
    this.subjectColorLayout = subjectColorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is left detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentSubjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to derive layout params, and attaching is done by addView.
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentSubjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subject_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if section_absent is found but section_grade is not, the already built binding for
   * sectionAbsent is dropped, and the exception names section_grade.
   */
  @NonNull
  public static FragmentSubjectInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.color_image_view;
      ImageView colorImageView = ViewBindings.findChildViewById(rootView, id);
      if (colorImageView == null) {
        break missingId;
      }

      id = R.id.color_text_title;
      TextView colorTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTextTitle == null) {
        break missingId;
      }

      id = R.id.files_component;
      FilesHWViewComponent filesComponent = ViewBindings.findChildViewById(rootView, id);
      if (filesComponent == null) {
        break missingId;
      }

      id = R.id.ic_image_view;
      ImageView icImageView = ViewBindings.findChildViewById(rootView, id);
      if (icImageView == null) {
        break missingId;
      }

      id = R.id.section_absent;
      // Fetched as a plain View because only its wrapper is kept. The null check must come before
      // SubjectInfoSectionBinding.bind so that null is never wrapped.
      View sectionAbsent = ViewBindings.findChildViewById(rootView, id);
      if (sectionAbsent == null) {
        break missingId;
      }
      // Any exception thrown inside SubjectInfoSectionBinding.bind propagates from here, not from
      // the message at the end of this method.
      SubjectInfoSectionBinding binding_sectionAbsent = SubjectInfoSectionBinding.bind(sectionAbsent);

      id = R.id.section_grade;
      View sectionGrade = ViewBindings.findChildViewById(rootView, id);
      if (sectionGrade == null) {
        break missingId;
      }
      SubjectInfoSectionBinding binding_sectionGrade = SubjectInfoSectionBinding.bind(sectionGrade);

      id = R.id.section_info;
      View sectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionInfo == null) {
        break missingId;
      }
      SubjectInfoSectionBinding binding_sectionInfo = SubjectInfoSectionBinding.bind(sectionInfo);

      id = R.id.section_task;
      View sectionTask = ViewBindings.findChildViewById(rootView, id);
      if (sectionTask == null) {
        break missingId;
      }
      SubjectInfoSectionBinding binding_sectionTask = SubjectInfoSectionBinding.bind(sectionTask);

      id = R.id.section_theme;
      View sectionTheme = ViewBindings.findChildViewById(rootView, id);
      if (sectionTheme == null) {
        break missingId;
      }
      SubjectInfoSectionBinding binding_sectionTheme = SubjectInfoSectionBinding.bind(sectionTheme);

      id = R.id.section_title;
      View sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }
      // This is the sixth and last section wrapper. Only the subject color layout lookup remains
      // after it.
      SubjectInfoSectionBinding binding_sectionTitle = SubjectInfoSectionBinding.bind(sectionTitle);

      id = R.id.subject_color_layout;
      RelativeLayout subjectColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectColorLayout == null) {
        break missingId;
      }

      // Six arguments share the type SubjectInfoSectionBinding and two share ImageView, so their
      // order must follow the constructor parameters exactly, because a swap would still compile.
      return new FragmentSubjectInfoBinding((LinearLayout) rootView, colorImageView, colorTextTitle,
          filesComponent, icImageView, binding_sectionAbsent, binding_sectionGrade, binding_sectionInfo,
          binding_sectionTask, binding_sectionTheme, binding_sectionTitle, subjectColorLayout);
    }
    // id still holds the value assigned just before the failed lookup, which gives the message its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
