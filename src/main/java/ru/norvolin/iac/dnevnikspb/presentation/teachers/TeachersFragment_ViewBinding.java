/*
 * Finds TeachersFragment's pager, tab layout, teacherFio text, classroom teacher title and sort
 * icon under the root view and stores them into its fields; unbind() nulls those five fields and
 * the fragment link again.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of TeachersFragment by id; unbind() clears them again.
 */
public class TeachersFragment_ViewBinding implements Unbinder {
  private TeachersFragment target;

  public TeachersFragment_ViewBinding(TeachersFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has another class; the
    // field-name string only appears in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.teacherFio = Utils.findRequiredViewAsType(source, R.id.teacher_fio, "field 'teacherFio'", TextView.class);
    target.classroomTeacherTitle = Utils.findRequiredViewAsType(source, R.id.classroom_teacher_title, "field 'classroomTeacherTitle'", TextView.class);
    target.sortImageView = Utils.findRequiredViewAsType(source, R.id.sort_image_view, "field 'sortImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeachersFragment target = this.target;
    // The fragment link is cleared before the fields, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tablayout = null;
    target.teacherFio = null;
    target.classroomTeacherTitle = null;
    target.sortImageView = null;
  }
}
