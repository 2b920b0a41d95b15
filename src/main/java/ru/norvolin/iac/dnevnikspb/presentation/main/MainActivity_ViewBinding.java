/*
 * Binds seven views of MainActivity's layout into the activity's fields: bottom navigation,
 * drawer, navigation view, content frame, toolbar, app bar and coordinator. unbind() sets each
 * field back to null. Every lookup goes through findRequiredViewAsType, which throws when an id is
 * absent or the view has another class, so the layout must contain all seven.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Binds the views of MainActivity by id; unbind() clears them again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, which covers everything set by
    // setContentView().
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    // The drawer and the navigation view are found separately from the same root. Only their
    // presence under it matters, not how they are nested.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.myAppBar = Utils.findRequiredViewAsType(source, R.id.myAppBar, "field 'myAppBar'", AppBarLayout.class);
    target.mainCoordinateLayout = Utils.findRequiredViewAsType(source, R.id.main_coordinate_layout, "field 'mainCoordinateLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail on the check above.
    this.target = null;

    target.bottomNavigationView = null;
    target.mDrawerLayout = null;
    target.mNavView = null;
    target.mainContent = null;
    target.toolbar = null;
    target.myAppBar = null;
    target.mainCoordinateLayout = null;
  }
}
