/*
 * Fills five view fields of a FoodTransactionsPopup from its inflated layout: the title, date and
 * result texts, an item container and a header. unbind() nulls them again and may be called only
 * once per binding.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.food.transactions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of FoodTransactionsPopup by id; unbind() clears them again.
 */
public class FoodTransactionsPopup_ViewBinding implements Unbinder {
  private FoodTransactionsPopup target;

  public FoodTransactionsPopup_ViewBinding(FoodTransactionsPopup target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    // itemsView and headerLayout are cast to LinearLayout, so the layout must declare these ids as
    // a LinearLayout or a subclass, or the lookup throws.
    target.itemsView = Utils.findRequiredViewAsType(source, R.id.items_view, "field 'itemsView'", LinearLayout.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodTransactionsPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first makes a repeated unbind() hit the null check above instead of
    // nulling already cleared fields.
    this.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
    target.itemsView = null;
    target.resultTextView = null;
    target.headerLayout = null;
  }
}
