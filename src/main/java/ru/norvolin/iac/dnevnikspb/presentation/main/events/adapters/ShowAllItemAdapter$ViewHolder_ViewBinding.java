/*
 * Connects a ShowAllItemAdapter.ViewHolder to its row view. The constructor finds the button by id
 * and stores it in the holder, and unbind() sets that field back to null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.events.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of ShowAllItemAdapter.ViewHolder by id; unbind() clears them again.
 */
public class ShowAllItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowAllItemAdapter.ViewHolder target;

  public ShowAllItemAdapter$ViewHolder_ViewBinding(ShowAllItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ShowAllItemAdapter.ViewHolder target = this.target;
    // The target is dropped before the field is cleared, so a second unbind() fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
  }
}
