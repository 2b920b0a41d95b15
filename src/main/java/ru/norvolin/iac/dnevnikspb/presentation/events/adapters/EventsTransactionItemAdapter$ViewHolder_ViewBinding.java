/*
 * Wires a food transaction row's ImageView and three TextViews into
 * EventsTransactionItemAdapter.ViewHolder when constructed, and drops them again in unbind().
 */
package ru.norvolin.iac.dnevnikspb.presentation.events.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of EventsTransactionItemAdapter.ViewHolder by id; unbind() clears them again.
 */
public class EventsTransactionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventsTransactionItemAdapter.ViewHolder target;

  public EventsTransactionItemAdapter$ViewHolder_ViewBinding(EventsTransactionItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The ids match those of the other event-row bindings. A lookup fails with an error naming the
    // field if the view is absent or of another type.
    target.icTypeImageView = Utils.findRequiredViewAsType(source, R.id.ic_type_image_view, "field 'icTypeImageView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descrTextView = Utils.findRequiredViewAsType(source, R.id.descr_text_view, "field 'descrTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EventsTransactionItemAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTypeImageView = null;
    target.timeTextView = null;
    target.titleTextView = null;
    target.descrTextView = null;
  }
}
