/*
 * Shows a full-screen message dialog with a title, body text and an OK button. newInstance stores
 * the three strings in the fragment arguments, and onCreateView inflates the layout, binds the
 * views through ButterKnife and copies the strings in. onStart then stretches the window and wires
 * the close icon, so both the icon and OK reach closeDialog, which dismisses the fragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.main;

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
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.hilt.android.AndroidEntryPoint;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

@AndroidEntryPoint
public class MainPopup extends Hilt_MainPopup {

    /**
     * Tag passed by show, under which the fragment manager registers this dialog so callers can
     * look it up.
     */
    public static final String TAG = "MainPopup";

    private final static String PARAMS_TITLE = "params_title";
    private final static String PARAMS_BUTTON_TEXT = "params_button_text";
    private final static String PARAMS_MAIN_TEXT = "params_main_text";
    private final static String PARAMS_ITEM = "items_args";

    @BindView(R.id.popup_title_text_view)
    TextView popupTitleTextView;
    @BindView(R.id.ic_close_btn)
    ImageView icCloseBtn;
    @BindView(R.id.main_text_view)
    TextView mainTextView;
    @BindView(R.id.btn_ok)
    AppCompatButton btnOk;

    private View mView;

    public MainPopup() {
    }

    /**
     * Strings are stored as given; onCreateView later decides, string by string, whether each one
     * replaces the layout's text.
     */
    public static DialogFragment newInstance(String title, String mainText, String buttonText) {
        DialogFragment fragment = new MainPopup();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_TITLE, title);
        bundle.putString(PARAMS_MAIN_TEXT, mainText);
        bundle.putString(PARAMS_BUTTON_TEXT, buttonText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, since the dialog attaches the returned view itself; binding
        // has to follow inflation so the four bound fields exist before use.
        mView = inflater.inflate(R.layout.fragment_dialog_main_popup, container, false);
        ButterKnife.bind(this, mView);

        if (getArguments() != null) {

            String buttonText = getArguments().getString(PARAMS_BUTTON_TEXT);
            String mainText = getArguments().getString(PARAMS_MAIN_TEXT);
            String title = getArguments().getString(PARAMS_TITLE);

            // Each text replaces the layout's own text only when StringUtils.isNotEmpty accepts
            // it.
            if (StringUtils.isNotEmpty(title)) {
                popupTitleTextView.setText(title);
            }
            if (StringUtils.isNotEmpty(mainText)) {
                mainTextView.setText(mainText);
            }
            if (StringUtils.isNotEmpty(buttonText)) {
                btnOk.setText(buttonText);
            }

            // Without arguments the layout's texts stay and OK gets no click handler.
            btnOk.setOnClickListener(v -> closeDialog());
        }
        return mView;
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog window exists by then; MATCH_PARENT on both axes
            // and a transparent background let the layout itself fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            icCloseBtn.setOnClickListener(v -> closeDialog());
        }
    }

    public void show(FragmentTransaction ft) {
        super.show(ft, TAG);
    }
}
