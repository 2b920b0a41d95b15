/*
 * Offers two ways to continue login in a full-screen dialog. Each continue button calls the
 * matching method on the inherited listener, if one is set, and then dismisses. The close icon
 * only dismisses, without notifying the listener. The continue buttons are wired when the view is
 * created, but the close icon is wired in onStart and only when the fragment is shown as a dialog.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.login;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.login.ILoginClick;
import ru.norvolin.iac.dnevnikspb.presentation.popups.BasePopup;

/**
 * The ILoginClick type argument fixes the type of the inherited mListner, which receives the
 * button callbacks.
 */
public class EsiaPreLoginPopup extends BasePopup<ILoginClick> {

    public static final String TAG = "EsiaPreLoginPopup";
    private static final String PARAMS_ITEM = "items_args";

    private View mView;

    @BindView(R.id.ic_close_btn)
    ImageView icCloseBtn;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.main_text_view)
    TextView mainTextView;
    @BindView(R.id.main_text_view2)
    TextView mainTextView2;
    @BindView(R.id.texts_layout)
    LinearLayout textsLayout;
    @BindView(R.id.popup_title_text_view)
    TextView popupTitleTextView;
    @BindView(R.id.esia_btn_continue)
    AppCompatButton esiaBtnContinue;
    @BindView(R.id.site_btn_continue)
    AppCompatButton siteBtnContinue;


    public static EsiaPreLoginPopup newInstance() {
        return new EsiaPreLoginPopup();
    }

    public EsiaPreLoginPopup() {
        // Empty constructor is required for DialogFragment
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before the listeners are set, because the button fields are
        // null until then.
        mView = inflater.inflate(R.layout.fragment_dialog_esia_pre_login, container, false);
        ButterKnife.bind(this, mView);

        esiaBtnContinue.setOnClickListener(this::continueWithEsia);
        siteBtnContinue.setOnClickListener(this::continueWithSite);

        return mView;
    }

    /**
     * The listener is notified before dismissal. When no listener is set, the button still closes
     * the dialog.
     */
    private void continueWithSite(View view) {
        if (mListner!=null) mListner.onSiteBtnClick();
        closeDialog();
    }

    /**
     * Same order as continueWithSite: notify the listener if present, then dismiss.
     */
    private void continueWithEsia(View view) {
        if (mListner!=null) mListner.onEsiaBtnClick();
        closeDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * MATCH_PARENT in both dimensions makes the window fill the screen, and the transparent
     * background leaves only the layout's own drawing visible. A null dialog means the fragment is
     * not shown as a dialog, and then the close icon has no listener.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            icCloseBtn.setOnClickListener((view)-> closeDialog());
        }
    }

    /**
     * Uses TAG so this popup can be found again by that tag in the fragment manager.
     */
    public void show(FragmentTransaction ft) {
        super.show(ft, TAG);
    }
}
