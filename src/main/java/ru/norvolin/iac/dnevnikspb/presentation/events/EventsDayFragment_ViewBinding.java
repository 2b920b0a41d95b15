/*
 * Fills EventsDayFragment's debugText and recyclerView from the given root view as soon as the
 * binding is constructed.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of EventsDayFragment by id; unbind() clears them again.
 */
public class EventsDayFragment_ViewBinding implements Unbinder {
  private EventsDayFragment target;

  public EventsDayFragment_ViewBinding(EventsDayFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.debugText = Utils.findRequiredViewAsType(source, R.id.debugText, "field 'debugText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventsDayFragment target = this.target;
    // A second unbind() throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debugText = null;
    target.recyclerView = null;
  }
}
