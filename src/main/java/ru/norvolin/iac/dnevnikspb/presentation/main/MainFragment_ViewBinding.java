/*
 * Connects MainFragment's view fields to the views inside its inflated layout and later
 * disconnects them. The constructor, reached through ButterKnife.bind in onCreateView, looks up
 * each id under the source view and stores it with the expected type; unbind, called from
 * onDestroyView, nulls every field so the fragment no longer holds the destroyed view tree.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.norvolin.iac.dnevnikspb.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these seven views fails at bind time rather than later.
    target.mGridListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mGridListView'", RecyclerView.class);
    target.eventsListView = Utils.findRequiredViewAsType(source, R.id.events_list_view, "field 'eventsListView'", RecyclerView.class);
    target.userItemComponent = Utils.findRequiredViewAsType(source, R.id.user_item_component, "field 'userItemComponent'", UserItemComponent.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.myAppBar = Utils.findRequiredViewAsType(source, R.id.myAppBar, "field 'myAppBar'", AppBarLayout.class);
    target.mainCollapsing = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'mainCollapsing'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Unbinding works once: target is cleared before the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridListView = null;
    target.eventsListView = null;
    target.userItemComponent = null;
    target.fab = null;
    target.root = null;
    target.myAppBar = null;
    target.mainCollapsing = null;
  }
}
