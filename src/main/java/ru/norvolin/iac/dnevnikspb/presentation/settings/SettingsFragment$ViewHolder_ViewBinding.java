/*
 * Fills numTextView and titleTextView of a SettingsFragment.ViewHolder from the row's view and
 * nulls them on unbind. Each binding serves one holder, and calling unbind() twice throws.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of SettingsFragment.ViewHolder by id; unbind() clears them again.
 */
public class SettingsFragment$ViewHolder_ViewBinding implements Unbinder {
  private SettingsFragment.ViewHolder target;

  public SettingsFragment$ViewHolder_ViewBinding(SettingsFragment.ViewHolder target, View source) {
    this.target = target;

    // Both ids are required. A row layout missing either one, or holding a non-TextView under it,
    // makes construction throw.
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_text_view, "field 'numTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTextView = null;
    target.titleTextView = null;
  }
}
