/*
 * Wraps the views of the fragment_subjects_info layout as typed fields, so callers reach them
 * without doing their own ID lookups. Control enters through either inflate overload, which builds
 * the view tree and hands its root to bind, or through bind directly for a tree that already
 * exists. bind looks up twelve required children in a fixed order and wraps two included sections
 * in nested SubjectResultSectionBinding objects. Only then does it call the private constructor,
 * so an instance always holds every view. The first ID that is not found stops the process with a
 * NullPointerException naming that ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.subjects.PartButtonsComponent;

public final class FragmentSubjectsInfoBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot. bind casts the view it is
   * given to NestedScrollView, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView colorImageView;

  @NonNull
  public final TextView colorTextTitle;

  @NonNull
  public final ImageView icColorImageView;

  @NonNull
  public final ImageView icImageView;

  @NonNull
  public final TextView numsTextView;

  @NonNull
  public final PartButtonsComponent partButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultsTitleTextView;

  @NonNull
  public final RelativeLayout sectionPlan;

  /**
   * Holds a binding for the included section rather than the bare view, so the section's inner
   * children are reached as fields of sectionSubject. sectionTeacher uses the same type for a
   * second copy of that section.
   */
  @NonNull
  public final SubjectResultSectionBinding sectionSubject;

  @NonNull
  public final SubjectResultSectionBinding sectionTeacher;

  @NonNull
  public final RelativeLayout subjectColorLayout;

  private FragmentSubjectsInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView colorImageView, @NonNull TextView colorTextTitle,
      @NonNull ImageView icColorImageView, @NonNull ImageView icImageView,
      @NonNull TextView numsTextView, @NonNull PartButtonsComponent partButtons,
      @NonNull RecyclerView recyclerView, @NonNull TextView resultsTitleTextView,
      @NonNull RelativeLayout sectionPlan, @NonNull SubjectResultSectionBinding sectionSubject,
      @NonNull SubjectResultSectionBinding sectionTeacher,
      @NonNull RelativeLayout subjectColorLayout) {
    this.rootView = rootView;
    this.colorImageView = colorImageView;
    this.colorTextTitle = colorTextTitle;
    this.icColorImageView = icColorImageView;
    this.icImageView = icImageView;
    this.numsTextView = numsTextView;
    this.partButtons = partButtons;
    this.recyclerView = recyclerView;
    this.resultsTitleTextView = resultsTitleTextView;
    this.sectionPlan = sectionPlan;
    this.sectionSubject = sectionSubject;
    this.sectionTeacher = sectionTeacher;
    this.subjectColorLayout = subjectColorLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root takes no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentSubjectsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentSubjectsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // parent without adding the view yet. Attaching is done separately below so that bind always
    // receives the layout's own root; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_subjects_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants carry these IDs, whether it came from inflate or was
   * inflated elsewhere. The lookup order decides which ID is named when several are missing: with
   * both section_subject and section_teacher absent, only section_subject is reported.
   */
  @NonNull
  public static FragmentSubjectsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the error path, with id
    // still holding the ID that failed.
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

      id = R.id.ic_color_image_view;
      ImageView icColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (icColorImageView == null) {
        break missingId;
      }

      id = R.id.ic_image_view;
      ImageView icImageView = ViewBindings.findChildViewById(rootView, id);
      if (icImageView == null) {
        break missingId;
      }

      id = R.id.nums_text_view;
      TextView numsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numsTextView == null) {
        break missingId;
      }

      id = R.id.part_buttons;
      // The generic lookup casts to the declared type, so a view of another class under
      // part_buttons ends in a ClassCastException rather than the missing-view error.
      PartButtonsComponent partButtons = ViewBindings.findChildViewById(rootView, id);
      if (partButtons == null) {
        break missingId;
      }

      // This layout's list uses the ID recyclerView, while fragment_teachers uses recycler_view;
      // both end up in a field called recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.results_title_text_view;
      TextView resultsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitleTextView == null) {
        break missingId;
      }

      id = R.id.section_plan;
      RelativeLayout sectionPlan = ViewBindings.findChildViewById(rootView, id);
      if (sectionPlan == null) {
        break missingId;
      }

      id = R.id.section_subject;
      View sectionSubject = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubject == null) {
        break missingId;
      }
      // The nested bind runs on the section's view right here, before section_teacher is looked
      // up.
      SubjectResultSectionBinding binding_sectionSubject = SubjectResultSectionBinding.bind(sectionSubject);

      id = R.id.section_teacher;
      View sectionTeacher = ViewBindings.findChildViewById(rootView, id);
      if (sectionTeacher == null) {
        break missingId;
      }
      SubjectResultSectionBinding binding_sectionTeacher = SubjectResultSectionBinding.bind(sectionTeacher);

      id = R.id.subject_color_layout;
      RelativeLayout subjectColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectColorLayout == null) {
        break missingId;
      }

      return new FragmentSubjectsInfoBinding((NestedScrollView) rootView, colorImageView,
          colorTextTitle, icColorImageView, icImageView, numsTextView, partButtons, recyclerView,
          resultsTitleTextView, sectionPlan, binding_sectionSubject, binding_sectionTeacher,
          subjectColorLayout);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
