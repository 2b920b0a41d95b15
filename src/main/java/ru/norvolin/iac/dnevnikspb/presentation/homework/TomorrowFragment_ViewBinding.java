/*
 * Sets TomorrowFragment's single RecyclerView field from a view tree and nulls it in unbind(), so
 * no view reference outlives the fragment's view.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of TomorrowFragment by id; unbind() clears them again.
 */
public class TomorrowFragment_ViewBinding implements Unbinder {
  private TomorrowFragment target;

  public TomorrowFragment_ViewBinding(TomorrowFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TomorrowFragment target = this.target;
    // A repeated unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
