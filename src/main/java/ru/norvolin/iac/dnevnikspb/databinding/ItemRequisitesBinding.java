/*
 * Binds the item_requisites layout, a RelativeLayout root with four text views, and exposes them
 * as fields for the code that fills in the row. inflate creates the tree and calls bind, which
 * fetches the four views by id in order and either builds the object or throws, naming the id that
 * was absent.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class ItemRequisitesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumTextView;

  @NonNull
  public final TextView accountTitleTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private, so every instance has passed bind's null checks first.
   */
  private ItemRequisitesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNumTextView, @NonNull TextView accountTitleTextView,
      @NonNull TextView dateTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.accountNumTextView = accountNumTextView;
    this.accountTitleTextView = accountTitleTextView;
    this.dateTextView = dateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_requisites, parent, false);
    // The view is added after inflation instead of during it, so root stays the item layout that
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequisitesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.account_num_text_view;
      TextView accountNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumTextView == null) {
        break missingId;
      }

      id = R.id.account_title_text_view;
      TextView accountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTextView == null) {
        break missingId;
      }

      // date_text_view and title_text_view are ids also used by the homework item layouts, and
      // each lookup stays within rootView.
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemRequisitesBinding((RelativeLayout) rootView, accountNumTextView,
          accountTitleTextView, dateTextView, titleTextView);
    }
    // Example: a layout lacking account_title_text_view passes the first lookup and fails the
    // second, and the message names account_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
