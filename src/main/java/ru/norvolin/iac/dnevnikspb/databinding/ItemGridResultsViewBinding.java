/*
 * Holds the views of the item_grid_results_view layout, a RelativeLayout root with one image view
 * and two text views, so code that fills the item can set them through fields. Both inflate
 * overloads end in bind, which looks up the three children by id in a fixed order and builds the
 * object only when all of them are present.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemGridResultsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gridMainIcon;

  @NonNull
  public final TextView gridTextView;

  @NonNull
  public final TextView gridTitleTextView;

  private ItemGridResultsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gridMainIcon, @NonNull TextView gridTextView,
      @NonNull TextView gridTitleTextView) {
    this.rootView = rootView;
    this.gridMainIcon = gridMainIcon;
    this.gridTextView = gridTextView;
    this.gridTitleTextView = gridTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridResultsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which is what bind needs,
    // while parent still supplies the layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_grid_results_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridResultsViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.grid_main_icon;
      ImageView gridMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridMainIcon == null) {
        break missingId;
      }

      id = R.id.grid_text_view;
      TextView gridTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridTextView == null) {
        break missingId;
      }

      id = R.id.grid_title_text_view;
      TextView gridTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridTitleTextView == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, and the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemGridResultsViewBinding((RelativeLayout) rootView, gridMainIcon, gridTextView,
          gridTitleTextView);
    }
    // Only a break reaches this line, so id holds the first id that was not found. A missing
    // grid_text_view gives a name of the form package:id/grid_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
