/*
 * Fills the single recyclerView field of an AttendanceFragment from its inflated view and nulls it
 * on unbind. unbind() works once, and a repeat throws.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of AttendanceFragment by id; unbind() clears them again.
 */
public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    this.target = target;

    // The id must resolve to an androidx RecyclerView, or construction throws naming field
    // 'recyclerView'.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
