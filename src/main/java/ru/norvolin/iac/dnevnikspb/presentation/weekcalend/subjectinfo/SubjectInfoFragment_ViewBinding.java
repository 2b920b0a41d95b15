/*
 * Looks up the fragment's color image view and subject color layout under a root view and stores
 * them on the fragment; unbind sets both fields back to null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.subjectinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class SubjectInfoFragment_ViewBinding implements Unbinder {
  private SubjectInfoFragment target;

  public SubjectInfoFragment_ViewBinding(SubjectInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in its message.
    target.colorImageView = Utils.findRequiredViewAsType(source, R.id.color_image_view, "field 'colorImageView'", ImageView.class);
    target.subjectColorLayout = Utils.findRequiredViewAsType(source, R.id.subject_color_layout, "field 'subjectColorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubjectInfoFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorImageView = null;
    target.subjectColorLayout = null;
  }
}
