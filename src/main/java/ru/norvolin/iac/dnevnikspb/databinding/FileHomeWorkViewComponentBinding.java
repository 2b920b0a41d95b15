/*
 * Gives typed access to the homework files block: a header text and a LinearLayout container.
 * inflate builds the views from the layout and hands the root to bind. bind fetches both children
 * by id and throws, naming the first one it cannot find.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Header and row container of the homework files block; the root is a LinearLayout.
 */
public final class FileHomeWorkViewComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  private FileHomeWorkViewComponentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileHomeWorkViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout attributes, because there is no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileHomeWorkViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root itself. The manual addView then
    // attaches it when asked, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.file_home_work_view_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileHomeWorkViewComponentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run container first. If both views are missing, the error names container,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at this cast.
      return new FileHomeWorkViewComponentBinding((LinearLayout) rootView, container, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
