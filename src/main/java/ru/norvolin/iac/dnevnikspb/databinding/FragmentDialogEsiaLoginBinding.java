/*
 * Binds the fragment_dialog_esia_login layout to typed final fields: a header RelativeLayout, two
 * TextViews and a ScrollView. Either inflate overload loads the layout and passes its root to
 * bind. bind looks up each required child and builds the instance through the private constructor.
 * getRoot returns that same root, so the caller can place it on screen while the fields keep
 * pointing into it.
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

public final class FragmentDialogEsiaLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView popupTitleTextView;

  @NonNull
  public final ScrollView sView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentDialogEsiaLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView mainTextView,
      @NonNull TextView popupTitleTextView, @NonNull ScrollView sView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.mainTextView = mainTextView;
    this.popupTitleTextView = popupTitleTextView;
    this.sView = sView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentDialogEsiaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEsiaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // needs. When given, the parent is still used to build the root's layout params. Because the
    // view is then added by hand, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_esia_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEsiaLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        id = R.id.header_layout;
        break missingId;
      }

      TextView mainTextView = ViewBindings.findChildViewById(rootView, R.id.main_text_view);
      if (mainTextView == null) {
        id = R.id.main_text_view;
        break missingId;
      }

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

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, even after all four lookups succeeded.
      return new FragmentDialogEsiaLoginBinding((RelativeLayout) rootView, headerLayout,
          mainTextView, popupTitleTextView, sView);
    }
    // Reached only through a break, with id set by the first failed lookup, for example
    // "ru.norvolin.iac.dnevnikspb:id/sView" when only the ScrollView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
