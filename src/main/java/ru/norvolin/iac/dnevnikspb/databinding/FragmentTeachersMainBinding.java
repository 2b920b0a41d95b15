/*
 * Binds the fragment_teachers_main layout, a LinearLayout with seven required children:
 * classroomTeacherTitle and teacherFio text views, three image views, a tab row and a pager.
 * inflate builds the tree and sends its root to bind. bind looks the seven IDs up in a fixed order
 * and constructs the object only when all are present; otherwise it throws a NullPointerException
 * naming the first one missing. Each field is final and set once, so the binding always points at
 * views of the single tree passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentTeachersMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classroomTeacherTitle;

  @NonNull
  public final ImageView icImageView;

  /**
   * Despite the text_view ending of its ID, this view is looked up and stored as an ImageView,
   * alongside the separate ic_image_view.
   */
  @NonNull
  public final ImageView iconTextView;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView teacherFio;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTeachersMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classroomTeacherTitle, @NonNull ImageView icImageView,
      @NonNull ImageView iconTextView, @NonNull ImageView sortImageView,
      @NonNull TabLayout tablayout, @NonNull TextView teacherFio, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.classroomTeacherTitle = classroomTeacherTitle;
    this.icImageView = icImageView;
    this.iconTextView = iconTextView;
    this.sortImageView = sortImageView;
    this.tablayout = tablayout;
    this.teacherFio = teacherFio;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs;
    // adding it to parent is left to the check below.
    View root = inflater.inflate(R.layout.fragment_teachers_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which ID the exception names. If both ic_image_view and view_pager are
   * absent, the message names ic_image_view, because the break happens before view_pager is tried.
   */
  @NonNull
  public static FragmentTeachersMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.classroom_teacher_title;
      TextView classroomTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (classroomTeacherTitle == null) {
        break missingId;
      }

      id = R.id.ic_image_view;
      ImageView icImageView = ViewBindings.findChildViewById(rootView, id);
      if (icImageView == null) {
        break missingId;
      }

      id = R.id.icon_text_view;
      ImageView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // The same sort_image_view ID is used in fragment_teachers. Each binding searches only the
      // tree it is given, so the two do not clash.
      id = R.id.sort_image_view;
      ImageView sortImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.teacher_fio;
      TextView teacherFio = ViewBindings.findChildViewById(rootView, id);
      if (teacherFio == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root fails here, after all the
      // children have been found.
      return new FragmentTeachersMainBinding((LinearLayout) rootView, classroomTeacherTitle,
          icImageView, iconTextView, sortImageView, tablayout, teacherFio, viewPager);
    }
    // getResourceName gives the full package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
