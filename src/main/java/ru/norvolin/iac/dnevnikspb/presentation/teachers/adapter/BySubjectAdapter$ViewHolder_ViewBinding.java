/*
 * Looks up the three views of a BySubjectAdapter row by resource id and stores them in the
 * holder's fields; unbind clears them again. The constructor has to run before the holder's fields
 * are read, and unbind works only once because it nulls target.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

public class BySubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BySubjectAdapter.ViewHolder target;

  public BySubjectAdapter$ViewHolder_ViewBinding(BySubjectAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.icImageView = Utils.findRequiredViewAsType(source, R.id.ic_image_view, "field 'icImageView'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.descrTextView = Utils.findRequiredViewAsType(source, R.id.descr_text_view, "field 'descrTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BySubjectAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icImageView = null;
    target.headerText = null;
    target.descrTextView = null;
  }
}
