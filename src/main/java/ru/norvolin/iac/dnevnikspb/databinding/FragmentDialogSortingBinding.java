/*
 * Binds the fragment_dialog_sorting layout to a sort ImageView, a LinearLayout of items and a
 * title TextView. The inflate overloads create the views and pass the root to bind. bind rejects a
 * tree that lacks any of the three views. getRoot returns the RelativeLayout root.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentDialogSortingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icSortImageView;

  /**
   * Only the container is bound; anything placed inside it is not tracked by this class.
   */
  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reachable only from bind, so each field holds a non-null view.
   */
  private FragmentDialogSortingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icSortImageView, @NonNull LinearLayout itemsView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.icSortImageView = icSortImageView;
    this.itemsView = itemsView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_dialog_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSortingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked in field order: ic_sort_image_view, then items_view, then title_text_view. The
      // first null decides the reported id.
      ImageView icSortImageView = ViewBindings.findChildViewById(rootView, R.id.ic_sort_image_view);
      if (icSortImageView == null) {
        id = R.id.ic_sort_image_view;
        break missingId;
      }

      LinearLayout itemsView = ViewBindings.findChildViewById(rootView, R.id.items_view);
      if (itemsView == null) {
        id = R.id.items_view;
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
      if (titleTextView == null) {
        id = R.id.title_text_view;
        break missingId;
      }

      // All three lookups succeeded; the cast to RelativeLayout still fails for a root of another
      // type.
      return new FragmentDialogSortingBinding((RelativeLayout) rootView, icSortImageView, itemsView,
          titleTextView);
    }
    // Builds the message from the full resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
