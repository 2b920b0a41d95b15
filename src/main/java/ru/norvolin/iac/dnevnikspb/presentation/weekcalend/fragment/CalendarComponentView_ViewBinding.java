/*
 * Finds the pager by id under the given root and stores it into CalendarComponentView's mViewPager
 * field; unbind() sets that field and the link back to null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of CalendarComponentView by id; unbind() clears them again.
 */
public class CalendarComponentView_ViewBinding implements Unbinder {
  private CalendarComponentView target;

  public CalendarComponentView_ViewBinding(CalendarComponentView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CalendarComponentView target = this.target;
    // The link is nulled right after this check, so calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
