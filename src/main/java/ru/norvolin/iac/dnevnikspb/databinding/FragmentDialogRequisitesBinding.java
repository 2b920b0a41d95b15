/*
 * Binds the fragment_dialog_requisites layout: a header RelativeLayout, a ScrollView, two
 * TextViews and an included item whose own views are wrapped in an ItemRequisitesBinding. The
 * inflate overloads build the tree and call bind. bind finds each child, binds the included item
 * through ItemRequisitesBinding.bind, and then calls the private constructor. getRoot returns the
 * root the fields were found in.
 */
package ru.norvolin.iac.dnevnikspb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentDialogRequisitesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Holds a nested binding, not a raw View; its views are reached as list.<field> and live under
   * the same root.
   */
  @NonNull
  public final ItemRequisitesBinding list;

  @NonNull
  public final TextView popupTitleTextView;

  @NonNull
  public final ScrollView sView;

  @NonNull
  public final TextView ttileReqisitesText;

  /**
   * Private; bind is the only path to an instance, so every field, including the nested binding,
   * is set.
   */
  private FragmentDialogRequisitesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ItemRequisitesBinding list,
      @NonNull TextView popupTitleTextView, @NonNull ScrollView sView,
      @NonNull TextView ttileReqisitesText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.list = list;
    this.popupTitleTextView = popupTitleTextView;
    this.sView = sView;
    this.ttileReqisitesText = ttileReqisitesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that bind receives the layout root. It is then added by
   * hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentDialogRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRequisitesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        id = R.id.header_layout;
        break missingId;
      }

      // Only the include's top view is looked up here; its existence is checked like any other
      // child before it is bound.
      View list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      // Runs before the later lookups, so any exception from the nested bind escapes before
      // popup_title_text_view, sView or ttile_reqisites_text are checked.
      ItemRequisitesBinding listBinding = ItemRequisitesBinding.bind(list);

      TextView popupTitleTextView = ViewBindings.findChildViewById(rootView, R.id.popup_title_text_view);
      if (popupTitleTextView == null) {
        id = R.id.popup_title_text_view;
        break missingId;
      }

      ScrollView sView = ViewBindings.findChildViewById(rootView, R.id.sView);
      if (sView == null) {
        id = R.id.sView;
        break missingId;
      }

      TextView ttileReqisitesText = ViewBindings.findChildViewById(rootView, R.id.ttile_reqisites_text);
      if (ttileReqisitesText == null) {
        id = R.id.ttile_reqisites_text;
        break missingId;
      }

      // Stores the nested binding rather than the found View, and casts the root, which must be a
      // RelativeLayout.
      return new FragmentDialogRequisitesBinding((RelativeLayout) rootView, headerLayout,
          listBinding, popupTitleTextView, sView, ttileReqisitesText);
    }
    // id comes from the last failed check in this method; failures inside the nested bind never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
