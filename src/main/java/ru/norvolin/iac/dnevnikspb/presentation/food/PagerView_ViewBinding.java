/*
 * Wires PagerView's mViewPager field to the R.id.view_pager view found under source, and releases
 * it on unbind.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of PagerView by id; unbind() clears them again.
 */
public class PagerView_ViewBinding implements Unbinder {
  private PagerView target;

  public PagerView_ViewBinding(PagerView target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PagerView target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
