/*
 * Shows the second password-recovery step: the user confirms an email and activation code, enters
 * a new password, and submits all three to ResetPassViewModel. The email and code arrive as
 * fragment arguments set by newInstance and are pre-filled into their fields when the view is
 * created. The view model reports its outcome through observed data, and this fragment turns a
 * true result into a pin-code screen and a false one into the login screen. Views are bound on
 * creation and unbound on view destruction, so every view access happens between those two points.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.pass.ResetPassViewModel;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.terrakok.cicerone.Router;

@AndroidEntryPoint
public class SecondScreenRecoveryFragment extends Hilt_SecondScreenRecoveryFragment {
    /**
     * Argument keys; newInstance writes them and initEmail reads them back, so both sides must use
     * the same constants.
     */
    private static final String PARAM_EMAIL = "email";
    private static final String PARAM_CODE = "activation_code";

    @BindView(R.id.login_text_view)
    TextInputEditText loginTextView;
    @BindView(R.id.code_text_view)
    TextInputEditText codeTextView;
    @BindView(R.id.pass_text_view)
    TextInputEditText passTextView;
    @BindView(R.id.send_button)
    AppCompatButton sendButton;

    /**
     * Router and ViewModelFactory are field-injected and must be set before onCreateView, because
     * initViewModels uses the factory straight away.
     */
    @Inject
    Router mRouter;
    @Inject
    ViewModelFactory mViewModelFactory;

    private ResetPassViewModel mViewModel;
    private Unbinder unbinder;

    /**
     * Packs both values into the arguments bundle, which the framework keeps when it recreates the
     * fragment, instead of passing them through a constructor.
     */
    public static Fragment newInstance(String email, String activationCode) {
        SecondScreenRecoveryFragment secondScreenRecoveryFragment = new SecondScreenRecoveryFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PARAM_EMAIL, email);
        arguments.putString(PARAM_CODE, activationCode);
        secondScreenRecoveryFragment.setArguments(arguments);
        return secondScreenRecoveryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reset_pass_second_screen, container, false);
        // Binding must come first, because the three init calls below all touch the bound views
        // and would otherwise see null fields.
        unbinder = ButterKnife.bind(this, root);
        initViewModels();
        initListeners();
        initEmail();
        return root;
    }

    private void initListeners() {
        sendButton.setOnClickListener(v -> sendResetPass());
        // Pressing the keyboard's Done key submits just like the button; returning true consumes
        // that action, and any other action returns false so default handling proceeds.
        passTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendResetPass();
                return true;
            }
            return false;
        });
    }

    private void sendResetPass() {
        // Sends the current text of the three fields exactly as typed, with no trimming or checks
        // here.
        mViewModel.resetPassword(loginTextView.getEditableText().toString(),
                codeTextView.getEditableText().toString(),
                passTextView.getEditableText().toString());
    }

    /**
     * Each argument is read in its own try block, so a failure on one (for example, missing
     * arguments causing a NullPointerException) still lets the other be tried. In either case the
     * field simply stays blank.
     */
    private void initEmail() {
        try {
            final String email = getArguments().getString(PARAM_EMAIL);
            if (StringUtils.isNotEmpty(email)) {
                loginTextView.setText(email);
            }
        } catch (Exception ignore) {
        }
        try {
            final String code = getArguments().getString(PARAM_CODE);
            if (StringUtils.isNotEmpty(code)) {
                codeTextView.setText(code);
            }
        } catch (Exception ignore) {
        }
    }


    private void initViewModels() {
        // The view model is scoped to this fragment. Observers use the view lifecycle owner so
        // they stop when the view is destroyed and are re-added on the next onCreateView.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ResetPassViewModel.class);
        mViewModel.errorHandling().observe(getViewLifecycleOwner(), this::onError);
        mViewModel.loadingHandling().observe(getViewLifecycleOwner(), this::showProgress);
        mViewModel.getActivatePassData().observe(getViewLifecycleOwner(), this::onActivatePassData);
    }

    /**
     * On true, a success toast is shown and the pin-code screen becomes the new root; on false, it
     * goes straight to the login screen. newRootScreen replaces the whole navigation chain, so
     * back cannot return here.
     */
    private void onActivatePassData(boolean activatePassData) {
        if (activatePassData) {
            Toast.makeText(getContext(), R.string.reset_pass_success, Toast.LENGTH_LONG).show();
            mRouter.newRootScreen(new Screens.PinCodeScreen());
        } else {
            mRouter.newRootScreen(new Screens.LoginScreen());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling it twice would throw, because the binding rejects
        // a second unbind.
        unbinder.unbind();
    }
}
