/*
 * Binds the fragment_dialog_transactions layout: date, result and title TextViews, header and item
 * LinearLayouts, and a ScrollView. The inflate overloads load the tree and call bind. bind checks
 * all six children before calling the private constructor. getRoot returns the RelativeLayout root
 * those fields were found under.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentDialogTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * A LinearLayout here, unlike the RelativeLayout headers bound by the other dialog classes, so
   * code that casts a shared header type cannot treat them alike.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Only the item container is bound; rows placed in it are not tracked by this class.
   */
  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final TextView resultTextView;

  /**
   * Named scroll_view in the layout, not sView as in the other dialogs, so the field is
   * scrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind creates instances, after each lookup has returned a view.
   */
  private FragmentDialogTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTextView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout itemsView, @NonNull TextView resultTextView,
      @NonNull ScrollView scrollView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.headerLayout = headerLayout;
    this.itemsView = itemsView;
    this.resultTextView = resultTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. Attaching is done with
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTransactionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checks run in field order and stop at the first null. If date_text_view and
      // title_text_view are both absent, date_text_view is reported.
      TextView dateTextView = ViewBindings.findChildViewById(rootView, R.id.date_text_view);
      if (dateTextView == null) {
        id = R.id.date_text_view;
        break missingId;
      }

      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        id = R.id.header_layout;
        break missingId;
      }

      LinearLayout itemsView = ViewBindings.findChildViewById(rootView, R.id.items_view);
      if (itemsView == null) {
        id = R.id.items_view;
        break missingId;
      }

      TextView resultTextView = ViewBindings.findChildViewById(rootView, R.id.result_text_view);
      if (resultTextView == null) {
        id = R.id.result_text_view;
        break missingId;
      }

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
      if (titleTextView == null) {
        id = R.id.title_text_view;
        break missingId;
      }

      // Reached only after all six views were found; the root must also be a RelativeLayout for
      // the cast.
      return new FragmentDialogTransactionsBinding((RelativeLayout) rootView, dateTextView,
          headerLayout, itemsView, resultTextView, scrollView, titleTextView);
    }
    // id is the resource of the failed lookup, resolved to a full name such as
    // "ru.norvolin.iac.dnevnikspb:id/items_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
