/*
 * Binds nine views of the fragment_dialog_esia_pre_login layout to typed final fields: two
 * AppCompatButtons, a close ImageView, three TextViews, a LinearLayout, a header RelativeLayout
 * and a Guideline. The inflate overloads load the layout and pass its root to bind. bind checks
 * each required child in turn and only then calls the private constructor. getRoot returns the
 * same RelativeLayout the fields were found under, so callers attach that root and reach its
 * children through the fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.norvolin.iac.dnevnikspb.R;

public final class FragmentDialogEsiaPreLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton esiaBtnContinue;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView icCloseBtn;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView mainTextView2;

  @NonNull
  public final TextView popupTitleTextView;

  @NonNull
  public final AppCompatButton siteBtnContinue;

  @NonNull
  public final LinearLayout textsLayout;

  /**
   * The Guideline is looked up and required like every other field, so taking it out of the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so every instance passes through bind; all nine fields are therefore non-null once an
   * object exists.
   */
  private FragmentDialogEsiaPreLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton esiaBtnContinue, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView icCloseBtn, @NonNull TextView mainTextView,
      @NonNull TextView mainTextView2, @NonNull TextView popupTitleTextView,
      @NonNull AppCompatButton siteBtnContinue, @NonNull LinearLayout textsLayout,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.esiaBtnContinue = esiaBtnContinue;
    this.headerLayout = headerLayout;
    this.icCloseBtn = icCloseBtn;
    this.mainTextView = mainTextView;
    this.mainTextView2 = mainTextView2;
    this.popupTitleTextView = popupTitleTextView;
    this.siteBtnContinue = siteBtnContinue;
    this.textsLayout = textsLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentDialogEsiaPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEsiaPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, which is the view bind
    // expects. Attaching is then done by addView, so attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.fragment_dialog_esia_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEsiaPreLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both esia_btn_continue and
      // top_guideline are absent, only esia_btn_continue is reported.
      AppCompatButton esiaBtnContinue = ViewBindings.findChildViewById(rootView, R.id.esia_btn_continue);
      if (esiaBtnContinue == null) {
        id = R.id.esia_btn_continue;
        break missingId;
      }

      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        id = R.id.header_layout;
        break missingId;
      }

      ImageView icCloseBtn = ViewBindings.findChildViewById(rootView, R.id.ic_close_btn);
      if (icCloseBtn == null) {
        id = R.id.ic_close_btn;
        break missingId;
      }

      TextView mainTextView = ViewBindings.findChildViewById(rootView, R.id.main_text_view);
      if (mainTextView == null) {
        id = R.id.main_text_view;
        break missingId;
      }

      TextView mainTextView2 = ViewBindings.findChildViewById(rootView, R.id.main_text_view2);
      if (mainTextView2 == null) {
        id = R.id.main_text_view2;
        break missingId;
      }

      TextView popupTitleTextView = ViewBindings.findChildViewById(rootView, R.id.popup_title_text_view);
      if (popupTitleTextView == null) {
        id = R.id.popup_title_text_view;
        break missingId;
      }

      AppCompatButton siteBtnContinue = ViewBindings.findChildViewById(rootView, R.id.site_btn_continue);
      if (siteBtnContinue == null) {
        id = R.id.site_btn_continue;
        break missingId;
      }

      LinearLayout textsLayout = ViewBindings.findChildViewById(rootView, R.id.texts_layout);
      if (textsLayout == null) {
        id = R.id.texts_layout;
        break missingId;
      }

      Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.top_guideline);
      if (topGuideline == null) {
        id = R.id.top_guideline;
        break missingId;
      }

      // All nine lookups succeeded; the cast still requires the root itself to be a
      // RelativeLayout.
      return new FragmentDialogEsiaPreLoginBinding((RelativeLayout) rootView, esiaBtnContinue,
          headerLayout, icCloseBtn, mainTextView, mainTextView2, popupTitleTextView, siteBtnContinue,
          textsLayout, topGuideline);
    }
    // id always holds the resource of the failed lookup here, because the block can only be left
    // early through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
