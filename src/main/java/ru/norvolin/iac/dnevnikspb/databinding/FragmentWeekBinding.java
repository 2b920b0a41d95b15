/*
 * Binds the fragment_week layout, a LinearLayout with two text views and a list. inflate builds
 * the tree and passes its root to bind. bind requires debugText, debugText2 and recyclerView, in
 * that order, and constructs the object only if all three are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field, so a layout without the debugText ID makes bind fail before
   * the list is ever reached.
   */
  @NonNull
  public final TextView debugText;

  @NonNull
  public final TextView debugText2;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView debugText,
      @NonNull TextView debugText2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.debugText = debugText;
    this.debugText2 = debugText2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws a ClassCastException.
   */
  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.debugText;
      TextView debugText = ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      id = R.id.debugText2;
      TextView debugText2 = ViewBindings.findChildViewById(rootView, id);
      if (debugText2 == null) {
        break missingId;
      }

      // The same recyclerView ID that the subjects layouts use. The search covers only rootView's
      // tree, so the shared ID causes no conflict.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentWeekBinding((LinearLayout) rootView, debugText, debugText2, recyclerView);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
