/*
 * Drives a PIN screen that either checks an entered code or, when the view model signals that
 * setup is needed, asks for a new code twice and saves it. Digits flow from KeyBoardLayout through
 * a listener into loginInput, and also into repeatInput in setup mode. Each PinCodeInput emits on
 * its subject once full, and the activity reacts according to mType. The view model is built in
 * onCreate before loadData, and its LiveData streams switch the mode, report fingerprint results
 * and request the biometric prompt. Navigation goes through the injected Router, so a navigator is
 * attached to the holder while the activity is in front.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.MyAppNavigator;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.pincode.PinCodeViewModel;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.TapToExit;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public class PinCodeActivity extends Hilt_PinCodeActivity {

    /**
     * Holds the subscriptions to both inputs' completion subjects; they are disposed together in
     * onDestroy.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Kept so that a successful fingerprint result can dismiss the dialog if it is still showing;
     * null until showUseFingerprintDialog runs.
     */
    private AlertDialog mFingerPrintAlertDialog;

    @BindView(R.id.input_text_view)
    TextView inputTextView;
    @BindView(R.id.login_input)
    PinCodeInput loginInput;
    @BindView(R.id.repeat_text_view)
    TextView repeatTextView;
    @BindView(R.id.repeat_input)
    PinCodeInput repeatInput;
    @BindView(R.id.key_board)
    KeyBoardLayout keyBoard;

    @Inject
    NavigatorHolder mNavigatorHolder;
    @Inject
    Router mRouter;

    private TapToExit mTapToExit;

    private PinCodeViewModel mViewModel;
    private Unbinder unBinder;
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Decides what a full loginInput means: ENTER checks it against the saved code, while SETUP
     * moves on to the repeat input. It starts as ENTER and is changed by the view model's
     * observers.
     */
    private TYPES mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode);
        // Binding runs before initKeyBoard and the observers, because both use the bound view
        // fields.
        unBinder = ButterKnife.bind(this);

        initNavigator();

        initKeyBoard(keyBoard);
        initViewModels();
        // Set before loadData, so a setup signal from the view model can still override it.
        mType = TYPES.ENTER_PIN_CODE;

        loadData();

        mTapToExit = new TapToExit(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attached again on start and on resume, because onPause removes it; MyAppNavigator
        // targets the main_content container.
        initNavigator();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initNavigator();
    }

    @Override
    protected void onPause() {
        // Detached before pausing, so router commands are not applied to this activity while it is
        // paused.
        mNavigatorHolder.removeNavigator();
        super.onPause();
    }

    private void initNavigator() {
        mNavigatorHolder.setNavigator(new MyAppNavigator(this, R.id.main_content));
    }

    @Override
    public void onBackPressed() {
        // Back presses go to TapToExit instead of the default finish.
        mTapToExit.tapClick();
    }

    /**
     * Installs the single-input keyboard listener and subscribes once to both inputs' completion.
     * The subscriptions stay in place for the activity's life, while showRepeatPinCode and
     * resetPinCode only swap the listener.
     */
    private void initKeyBoard(final KeyBoardLayout keyBoard) {
        keyBoard.setupListener(new KeyBoardLayout.IListener() {
            @Override
            public void reset() {
                resetClick();
            }

            @Override
            public void onClick(int num) {
                keyBoard.showDeleteIcon();
                loginInput.addNum(num);
            }

            @Override
            public void remove() {
                loginInput.remove();
            }
        });

        mDisposable.add(
                loginInput.getOnCompletedEnetr()
                        .subscribe((b) -> {
                            // Example: in ENTER mode the fourth digit triggers a check, and in
                            // SETUP mode it reveals the repeat input instead.
                            if (mType == TYPES.ENTER_PIN_CODE) {
                                checkEnterPinCode(keyBoard);
                            } else if (mType == TYPES.SETUP_PIN_CODE) {
                                showRepeatPinCode(keyBoard);
                            }
                        }, Timber::d)
        );


        mDisposable.add(
                repeatInput.getOnCompletedEnetr()
                        .subscribe((b) -> {
                            // repeatInput receives digits only after showRepeatPinCode has swapped
                            // the listener, so this fires only during setup.
                            checkRepeatPinCode(keyBoard);
                        }, Timber::d)
        );
    }

    private void resetClick() {
        // Clears the view model's data and returns to the login screen.
        mViewModel.resetData();
        mRouter.navigateTo(new Screens.LoginScreen());
    }

    /**
     * Shows a custom dialog whose only handled control is a cancel button. The dialog is stored in
     * the button's tag so the click handler can dismiss it. Cancel records that the fingerprint is
     * not used, then either goes to main or restarts entry.
     */
    public void showUseFingerprintDialog() {

        mFingerPrintAlertDialog = new AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.alert_label_editor, null);

        final View cancelButton = dialogView.findViewById(R.id.cancel_button);
        cancelButton.setTag(mFingerPrintAlertDialog);
        cancelButton.setOnClickListener(v -> {
            ((AlertDialog) v.getTag()).dismiss();
            mViewModel.saveFingerPrint(false);
            onDialogExit();
        });

        mFingerPrintAlertDialog.setView(dialogView);
        mFingerPrintAlertDialog.show();

    }

    /**
     * Goes to main only if the view model reports a saved PIN; otherwise it clears both inputs for
     * a new attempt.
     */
    private void onDialogExit() {
        if (mViewModel.ifPinCodeSaved()) {
            goToMain();
        } else {
            resetPinCode(keyBoard);
        }
    }

    private void checkRepeatPinCode(final KeyBoardLayout keyBoard) {
        // Example: a first entry of 1234 and a repeat of 1234 saves 1234. A repeat of 1243 fails
        // the equals check, and both inputs are cleared after 400 ms.
        if (StringUtils.isNotEmpty(loginInput.getCode()) && loginInput.getCode().equals(repeatInput.getCode())) {
            mViewModel.savePin(loginInput.getCode());
            showError(getString(R.string.succes_saved_pin_code));
            if (mViewModel.ifFingerPrintEnabled(this)) {
                // Posted with a 200 ms delay through the input view's message queue, after the
                // success message has been issued.
                loginInput.postDelayed(this::initFingerPrint, 200);
            } else {
                goToMain();
            }
        } else {
            // The reset is delayed by 400 ms, so the filled indicators stay visible while the
            // error shows.
            loginInput.postDelayed(() -> resetPinCode(keyBoard), 400);
            showError(getString(R.string.error_pincode_equals));
        }
    }

    /**
     * Opens the cancel dialog and the biometric prompt together; prompt results go to the view
     * model through updateFPData.
     */
    private void initFingerPrint() {
        showUseFingerprintDialog();
        initFingerPrint(this);
    }

    private void goToMain() {
        // Replaces the navigation chain with the main screen, so going back does not return here.
        mRouter.newRootScreen(new Screens.MainActivityScreen());
    }

    /**
     * Switches to two-input entry: digits fill loginInput until it is complete and then fill
     * repeatInput. Delete empties repeatInput first and falls back to loginInput once repeatInput
     * is empty.
     */
    private void showRepeatPinCode(final KeyBoardLayout keyBoard) {
        repeatInput.setVisibility(View.VISIBLE);
        repeatTextView.setVisibility(View.VISIBLE);
        keyBoard.setupListener(new KeyBoardLayout.IListener() {
            @Override
            public void reset() {
                resetClick();
            }

            @Override
            public void onClick(int num) {
                keyBoard.showDeleteIcon();
                if (loginInput.isComplete()) {
                    repeatInput.addNum(num);
                } else {
                    loginInput.addNum(num);
                }
            }

            @Override
            public void remove() {
                // Example: with 1234 in login and 5 in repeat, one delete clears the 5, and the
                // next delete removes the 4 from loginInput.
                if (repeatInput.getCode().equals("")) {
                    loginInput.remove();
                } else {
                    repeatInput.remove();
                }
            }
        });
    }


    private void checkEnterPinCode(final KeyBoardLayout keyBoard) {
        // A correct code leaves at once; a wrong one shows the error and clears the input after
        // 400 ms.
        if (mViewModel.checkPinCode(loginInput.getCode())) {
            goToMain();
        } else {
            loginInput.postDelayed(() -> resetPinCode(keyBoard), 400);
            showError(getString(R.string.error_pincode_incorrect));
        }
    }

    /**
     * Empties both inputs and restores the single-input listener. mType is left unchanged, so in
     * setup mode the next full loginInput calls showRepeatPinCode again and both codes must be
     * entered anew.
     */
    private void resetPinCode(final KeyBoardLayout keyBoard) {
        loginInput.clearIndicators();
        repeatInput.clearIndicators();
        keyBoard.setupListener(new KeyBoardLayout.IListener() {
            @Override
            public void reset() {
                resetClick();
            }

            @Override
            public void onClick(int num) {
                keyBoard.showDeleteIcon();
                loginInput.addNum(num);
            }

            @Override
            public void remove() {
                loginInput.remove();
            }
        });
    }

    private void loadData() {
        // Asks the view model which mode applies. The answer arrives through the observers that
        // initViewModels registers, so that method must run first.
        mViewModel.checkForSavedPincode(this);
    }

    private void initViewModels() {
        // The observers are bound to this activity's lifecycle, so they deliver only while it is
        // started.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PinCodeViewModel.class);
        mViewModel.errorHandling().observe(this, this::showError);
        mViewModel.loadingHandling().observe(this, this::updateProgress);
        mViewModel.getIfPinCodeOnlyData().observe(this, this::onShowEnterPinCode);
        mViewModel.getOnFingerPrintListener().observe(this, this::onShowFingerPrintDialog);
        mViewModel.ifNeedSetupPinCodeData().observe(this, this::onShowSetupPincode);
        mViewModel.getWaitForFingerPrint().observe(this, this::onFpEnter);
    }


    /**
     * Builds a biometric prompt whose callbacks run on the main thread. Successes and failed
     * attempts are passed to updateFPData, while errors, including the negative button, are only
     * logged. It accepts any FragmentActivity, but the callbacks always use this activity's view
     * model.
     */
    public void initFingerPrint(FragmentActivity context) {

        Executor executor = ContextCompat.getMainExecutor(context);

        BiometricPrompt biometricPrompt = new BiometricPrompt(context, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Timber.d("Authentication error: %s", errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Timber.d("Authentication succeeded!");
                mViewModel.updateFPData(true);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Timber.d("Authentication failed");
                // Called for each unrecognised attempt while the prompt stays open, so
                // updateFPData(false) can arrive several times.
                mViewModel.updateFPData(false);
            }
        });

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Авторизация в " + getString(R.string.app_name))
                .setSubtitle("войдите в приложение используя опечаток пальца")
                .setNegativeButtonText("ввести пин-код")
                .build();

        biometricPrompt.authenticate(promptInfo);
    }


    /**
     * The value is ignored: any emission opens the prompt and switches the keyboard to show the
     * fingerprint icon.
     */
    private void onFpEnter(Boolean value) {
        initFingerPrint(this);
        keyBoard.showFingerPrintIcon();
    }

    /**
     * In setup mode a full loginInput leads to the repeat step instead of a check.
     */
    private void onShowSetupPincode(Boolean value) {
        mType = TYPES.SETUP_PIN_CODE;
        inputTextView.setText(R.string.setup_pin_code);
    }


    private void onShowFingerPrintDialog(Boolean aBoolean) {
        // The result is stored as the fingerprint preference only during setup; in enter mode it
        // only decides navigation.
        if (mType == TYPES.SETUP_PIN_CODE) {
            mViewModel.saveFingerPrint(aBoolean);
        }
        if (aBoolean) {
            if (mFingerPrintAlertDialog != null && mFingerPrintAlertDialog.isShowing()) {
                mFingerPrintAlertDialog.dismiss();
            }
            goToMain();
            Timber.d("onShowFingerPrintDialog() called with: aBoolean = [" + aBoolean + "]");
        } else {
            showError(getString(R.string.error_finger_print));
            Timber.d("onShowFingerPrintDialog() called with: aBoolean = [" + aBoolean + "]");
        }
    }

    private void onShowEnterPinCode(Boolean value) {
        mType = TYPES.ENTER_PIN_CODE;
        inputTextView.setText(R.string.enter_pin_code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
        mTapToExit = null;
        // Clears each custom view's own bindings before the activity's bindings null out the view
        // fields.
        try {
            loginInput.onDestroy();
            repeatInput.onDestroy();
            keyBoard.onDestroy();
        } catch (Exception e) {

        }
        unBinder.unbind();
    }


    enum TYPES {
        ENTER_PIN_CODE,
        SETUP_PIN_CODE
    }
}
