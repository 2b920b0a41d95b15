/*
 * Binds the week_main_component layout, whose RelativeLayout root holds a single ViewPager exposed
 * as the viewPager field. inflate builds the tree and hands it to bind. bind returns an instance
 * only when the pager is found and otherwise throws a NullPointerException naming view_pager.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.norvolin.iac.dnevnikspb.R;

public final class WeekMainComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private WeekMainComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekMainComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekMainComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with the parent's layout parameters and attached by hand
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.week_main_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekMainComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the view_pager id is the only value id can hold when the
      // error path runs.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, as getRoot declares.
      return new WeekMainComponentBinding((RelativeLayout) rootView, viewPager);
    }
    // The full resource name of view_pager goes into the message, so the failure identifies the
    // missing pager directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
