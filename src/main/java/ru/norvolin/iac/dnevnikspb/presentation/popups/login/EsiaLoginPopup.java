/*
 * Dialog fragment that shows a fixed layout full-screen over a transparent background, with a
 * close button. onCreateView inflates the layout and binds the two fields. onStart, which runs
 * after it, sizes the dialog window and wires the close button to closeDialog() from BasePopup. No
 * arguments are passed in, so newInstance() and the constructor give identical popups.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.presentation.login.ILoginClick;
import ru.norvolin.iac.dnevnikspb.presentation.popups.BasePopup;

/**
 * Full-screen notice shown after an ESIA sign-in that the server answered with "claim needed".
 * The text comes from the layout; the close button dismisses it.
 */
public class EsiaLoginPopup extends BasePopup<ILoginClick> {

    /**
     * Filled by ButterKnife.bind in onCreateView. No code here reads it, so its text is whatever
     * the layout sets.
     */
    @BindView(R.id.main_text_view)
    TextView mainTextView;
    @BindView(R.id.ic_close_btn)
    ImageView icCloseBtn;

    public static EsiaLoginPopup newInstance() {
        return new EsiaLoginPopup();
    }

    public EsiaLoginPopup() {
        // Empty constructor is required for DialogFragment
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework places it
        // in the dialog.
        View view = inflater.inflate(R.layout.fragment_dialog_esia_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This runs on every start, so the full-screen size and transparent background are
            // applied again each time the dialog becomes visible.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The listener is attached only when a dialog exists. If the fragment is hosted
            // without one, the close button does nothing.
            icCloseBtn.setOnClickListener((view) -> closeDialog());
        }
    }
}
