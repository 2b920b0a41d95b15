/*
 * Looks up a message row's title and description TextViews in the given view and stores them on a
 * MessagesAdapter.ViewHolder. unbind() nulls both fields and refuses a second call.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings.messagesAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of MessagesAdapter.ViewHolder by id; unbind() clears them again.
 */
public class MessagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessagesAdapter.ViewHolder target;

  public MessagesAdapter$ViewHolder_ViewBinding(MessagesAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here when the holder is created rather than
    // later when a row is bound.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descrTextView = Utils.findRequiredViewAsType(source, R.id.descr_text_view, "field 'descrTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descrTextView = null;
  }
}
