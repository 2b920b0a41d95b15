/*
 * First step of password recovery: the user types an email and sends it through
 * ResetPassViewModel. When the view model publishes a send result, the send button is hidden, the
 * code hint and second-step button are shown, and the host activity is told through saveState so
 * that a rebuilt first screen can start with the hint. Arguments from newInstance prefill the
 * email and may request the hint up front. The second-step button moves on with the typed email
 * and no code.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.pass.ResetPassViewModel;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.terrakok.cicerone.Router;

public class FirstScreenRecoveryFragment extends Hilt_FirstScreenRecoveryFragment {

    private static final String PARAM_EMAIL = "email";
    private static final String PARAM_SHOW_HINT = "show_hint";
    /**
     * Stays false when the fragment has no arguments.
     */
    private boolean mShowHintText;

    @Inject
    ViewModelFactory mViewModelFactory;
    private ResetPassViewModel mViewModel;

    @BindView(R.id.login_text_view)
    TextInputEditText loginTextView;
    @BindView(R.id.send_button)
    AppCompatButton sendButton;
    @BindView(R.id.wait_for_code)
    TextView waitForCode;
    @BindView(R.id.show_second_step)
    AppCompatButton showSecondStep;

    private Unbinder unbinder;
    @Inject
    Router mRouter;

    public static Fragment newInstance(String email, boolean showHint) {
        Fragment fragment = new FirstScreenRecoveryFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PARAM_EMAIL, email);
        arguments.putBoolean(PARAM_SHOW_HINT, showHint);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_pass_first_screen, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Views are bound first because every later step uses them, and the view model is set up
        // before the listeners that call it.
        initViewModels();
        initListeners();
        initEmail();
        restorePram();

        return view;
    }

    private void restorePram() {
        if (getArguments() != null) {
            mShowHintText = getArguments().getBoolean(PARAM_SHOW_HINT);
        }
        if (mShowHintText) {
            showHintText();
        }
    }

    private void initListeners() {
        sendButton.setOnClickListener(view -> sendMail());

        showSecondStep.setOnClickListener(view -> showSecondScreen());

        // The keyboard's done action sends just as the button does; returning true consumes only
        // that action.
        loginTextView.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendMail();
                return true;
            }
            return false;
        });
    }

    private void showSecondScreen() {
        mRouter.navigateTo(new Screens.ResetPass.SecondScreen(loginTextView.getEditableText().toString(), null));
    }

    private void initEmail() {
        try {
            // getArguments() is null when the fragment was not built by newInstance; the exception
            // is swallowed and the field keeps its layout text, which also happens when
            // StringUtils.isNotEmpty rejects the email.
            String emailFromLoginScreen = getArguments().getString(PARAM_EMAIL);
            if (StringUtils.isNotEmpty(emailFromLoginScreen)) {
                loginTextView.setText(emailFromLoginScreen);
            }
        } catch (Exception e) {
        }
    }

    private void sendMail() {
        mViewModel.sendEmail(loginTextView.getEditableText().toString());
    }

    private void initViewModels() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ResetPassViewModel.class);

        // Observers are tied to the view's lifecycle, so they stop with the view and are
        // registered again on each onCreateView.
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.getSendEmailData().observe(getViewLifecycleOwner(), this::onSendData);
    }

    private void onSendData(String s) {
        // The sent string itself is not used; any emission just switches to the hint layout.
        showHintText();
    }

    private void showHintText() {
        ((ResetPassActivity) getActivity()).saveState(true);
        waitForCode.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.GONE);
        showSecondStep.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
