/*
 * Finds a portfolio row's title and number TextViews in the given view and stores them on a
 * PortfolioItemAdapter.ViewHolder. unbind() clears both, and a repeated call throws because target
 * is already null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings.portfolioAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of PortfolioItemAdapter.ViewHolder by id; unbind() clears them again.
 */
public class PortfolioItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PortfolioItemAdapter.ViewHolder target;

  public PortfolioItemAdapter$ViewHolder_ViewBinding(PortfolioItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required. If the row layout lacks either id or uses another view class, the
    // holder cannot be built.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_text_view, "field 'numTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PortfolioItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.numTextView = null;
  }
}
