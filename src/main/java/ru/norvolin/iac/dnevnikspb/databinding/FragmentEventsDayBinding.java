/*
 * Binds the fragment_events_day layout, whose root is a LinearLayout, to a debug TextView and a
 * RecyclerView. The inflate overloads create the tree and call bind. bind requires both views
 * before building the instance. getRoot returns the LinearLayout.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentEventsDayBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind casts the root to LinearLayout rather than RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEventsDayBinding(@NonNull LinearLayout rootView, @NonNull TextView debugText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.debugText = debugText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_events_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // debugText is required like recyclerView; a layout without it makes bind throw before the
      // list is even looked up.
      TextView debugText = ViewBindings.findChildViewById(rootView, R.id.debugText);
      if (debugText == null) {
        id = R.id.debugText;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout fails at this cast.
      return new FragmentEventsDayBinding((LinearLayout) rootView, debugText, recyclerView);
    }
    // Only a break leads here, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
