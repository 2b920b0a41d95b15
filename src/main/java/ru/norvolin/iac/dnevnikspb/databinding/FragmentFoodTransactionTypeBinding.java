/*
 * Gives typed access to the views of the food transactions-by-type screen: the date text, type
 * icon, list and title text. inflate creates the layout and passes its root to bind. bind looks up
 * the four children by id in the order date, icon, list, title. It returns only when all four are
 * found; otherwise it throws, naming the one that stopped it.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

/**
 * Header (icon, title, date) and list of the food transactions-by-type screen.
 */
public final class FragmentFoodTransactionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView icTypeImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentFoodTransactionTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView, @NonNull ImageView icTypeImageView, @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.icTypeImageView = icTypeImageView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params to build, so the root's layout attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind gets the layout root rather than the parent.
    // Attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_food_transaction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodTransactionTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so it names the first absent view. For example, if
    // recycler_view and title_text_view are both missing, the block is left at recycler_view. The
    // message then names recycler_view, and title_text_view is never checked.
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.ic_type_image_view;
      ImageView icTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (icTypeImageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentFoodTransactionTypeBinding((LinearLayout) rootView, dateTextView, icTypeImageView, recyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
