/*
 * Binds the fragment_dialog_main_popup layout to typed fields: an OK AppCompatButton, a header
 * RelativeLayout, title and body TextViews, and a ScrollView. The inflate overloads create the
 * view tree and call bind on its root. bind either returns a fully populated instance or throws,
 * naming the first missing id. getRoot hands back that root for the caller to place.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentDialogMainPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView popupTitleTextView;

  @NonNull
  public final ScrollView sView;

  /**
   * Only bind calls this constructor, so a constructed binding never holds a null view.
   */
  private FragmentDialogMainPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull RelativeLayout headerLayout,
      @NonNull TextView mainTextView, @NonNull TextView popupTitleTextView,
      @NonNull ScrollView sView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
   * Equivalent to passing a null parent and false, so no container supplies layout params.
   */
  @NonNull
  public static FragmentDialogMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the result the layout root for bind; the parent,
    // if any, only supplies layout params until addView runs. A true flag with a null parent is
    // not supported.
    View root = inflater.inflate(R.layout.fragment_dialog_main_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMainPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The button is checked first, so a layout lacking both btn_ok and sView reports btn_ok.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        id = R.id.btn_ok;
        break missingId;
      }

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

      // Reached only when all five lookups returned views; the root must be a RelativeLayout or
      // the cast fails.
      return new FragmentDialogMainPopupBinding((RelativeLayout) rootView, btnOk, headerLayout,
          mainTextView, popupTitleTextView, sView);
    }
    // The id is turned into its full resource name, for example
    // "ru.norvolin.iac.dnevnikspb:id/btn_ok", so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
