/*
 * Stores the list view found by id under the root into DayFragment's recyclerView field, and
 * unbind() sets it and the fragment link back to null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of DayFragment by id; unbind() clears them again.
 */
public class DayFragment_ViewBinding implements Unbinder {
  private DayFragment target;

  public DayFragment_ViewBinding(DayFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DayFragment target = this.target;
    // Because target is nulled next, a second unbind() throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
