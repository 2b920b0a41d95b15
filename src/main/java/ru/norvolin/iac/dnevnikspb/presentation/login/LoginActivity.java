/*
 * Runs the login screen: a login and password form sent to LoginViewModel.loginUser, plus an ESIA
 * path that signs in through an OAuth page in an embedded WebView. Results never return from the
 * calls themselves; they arrive through LiveData observed in initViewModels and are handled by
 * onLogin, onLoadUrl and onClaim. For ESIA, onEsiaBtnClick requests a URL, the getOAuthData
 * observer opens it in the WebView, and the inner client catches the redirect carrying code and
 * state and passes both to loginEsia. Screen changes go through the injected Router, which needs
 * the navigator that initNavigator sets.
 */
package ru.norvolin.iac.dnevnikspb.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.MyAppNavigator;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.login.LoginViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.login.EsiaLoginPopup;
import ru.norvolin.iac.dnevnikspb.presentation.popups.login.EsiaPreLoginPopup;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

public class LoginActivity extends Hilt_LoginActivity implements ILoginClick {

    private static final String ESIA_REGISTER = "https://dnevnik2.petersburgedu.ru/claim/create";
    /**
     * Return value of shouldOverrideUrlLoading. It becomes true once a code and state redirect is
     * caught and goes back to false only when gotoOauth opens a new URL, so after a catch every
     * later URL in that WebView is also intercepted.
     */
    private boolean SHOULD_OVVERRIDE = false;

    /**
     * These three fields are assigned by LoginActivity_MembersInjector, which is why they are
     * package-private.
     */
    @Inject NavigatorHolder mNavigatorHolder;
    @Inject Router mRouter;
    @Inject ViewModelFactory mViewModelFactory;

    private LoginViewModel mViewModel;

    @BindView(R.id.esia_text_view) TextView esiaTextView;
    @BindView(R.id.login_text_view) TextInputEditText loginTextView;
    @BindView(R.id.pass_text_view) TextInputEditText passTextView;
    @BindView(R.id.recover_text_view) TextView recoverTextView;
    @BindView(R.id.login_button) Button loginButton;
    @BindView(R.id.webview) WebView webview;

    private Unbinder unbinder;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding has to come after setContentView and before initListeners, which
        // dereferences the bound views.
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        initNavigator();
        initViewModels();
        initListeners();
    }

    // === LISTENERS ================================================================

    private void initListeners() {
        esiaTextView.setOnClickListener((view) -> showPopup());
        recoverTextView.setOnClickListener((view) -> {
            // Replaces the back stack with the password-reset screen and passes whatever is typed
            // in the login field, even if it is empty.
            mRouter.newRootScreen(new Screens.ResetPass.ResetPassActivityScreen(loginTextView.getEditableText().toString()));
        });
        passTextView.setOnEditorActionListener((view, actionId, event) -> {
            // Only the keyboard Done action submits. Returning true consumes that action, while
            // any other action returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendLogin();
                return true;
            }
            return false;
        });
        loginButton.setOnClickListener((view) -> sendLogin());
    }

    private boolean testLoginLongClick(View view) {
        testLogin();
        return true;
    }

    private boolean showTestDialogLongClick(View view) {
        DebugUtils.showTestDialog(
                view.getContext(),
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            mViewModel.loadInitialUserDataAfterEsia();
                            break;
                        case 1:
                            mViewModel.loadInitialUserDataAfterEsia();
                            break;
                        case 2:
                            testLogin();
                            break;
                    }
                },
                new String[]{"loadInitialUserData(false)", "loadInitialUserData(true)", "testLogin"}
        ).show();
        return true;
    }

    private void showPopup() {
        ActivityUtils.showDialog(getSupportFragmentManager(), "EsiaPreLoginPopup", EsiaPreLoginPopup.newInstance());
    }

    private AlertDialog createDialog(List<LoginDataModel> loginDataModels) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(LoginDataUtils.Companion.convert(loginDataModels), (dialog, which) -> {
            loginTextView.setText(loginDataModels.get(which).getLogin());
            passTextView.setText(loginDataModels.get(which).getPass());
        });
        return builder.create();
    }

    private void sendLogin() {
        // Field texts are sent as they are, with no trimming or empty check; the outcome comes
        // back later through getLoginData.
        mViewModel.loginUser(loginTextView.getText().toString(),
                passTextView.getText().toString());
    }

    // === LIFE_CYCLE ===============================================================

    @Override
    public void onBackPressed() {
        // While the OAuth WebView is showing, Back only hides it and leaves the form on screen;
        // otherwise the normal back handling runs.
        if (webview.getVisibility() == View.VISIBLE) {
            webview.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // Re-attaches the navigator that onPause removed. Calling it here, in onResume and in
        // onCreate just replaces it with a fresh MyAppNavigator for this activity.
        initNavigator();
    }

    @Override protected void onResume() {
        super.onResume();
        initNavigator();
    }

    @Override protected void onPause() {
        // Detaches the navigator before pausing so router commands are not applied to an activity
        // that is leaving the foreground.
        mNavigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, so bound views must not be touched after this.
        unbinder.unbind();
    }

    // === INIT_NAVIGATOR ===========================================================

    private void initNavigator() {
        mNavigatorHolder.setNavigator(new MyAppNavigator(this, R.id.main_content));
    }

    // === INIT_VIEW_MODELS =========================================================

    private void initViewModels() {
        // ViewModelProviders keeps one LoginViewModel per activity across configuration changes.
        // Each observer is tied to this activity's lifecycle, so delivery stops when the activity
        // is destroyed.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LoginViewModel.class);
        mViewModel.errorHandling().observe(this, this::showError);
        mViewModel.loadingHandling().observe(this, this::updateProgress);
        mViewModel.getLoginData().observe(this, this::onLogin);
        mViewModel.getOAuthData().observe(this, this::onLoadUrl);
        mViewModel.getmEsiaNeedClaim().observe(this, this::onClaim);
    }

    // === ESIA =====================================================================

    private void onClaim(Boolean needClaim) {
        // A true value opens the EsiaLoginPopup; false is shown as the same generic login error as
        // a failed password login.
        if (needClaim) {
            ActivityUtils.showDialog(getSupportFragmentManager(), "MainPopup", EsiaLoginPopup.newInstance());
        } else {
            showError(getString(R.string.login_error));
        }
    }

    private void onLoadUrl(String oAuthUrl) {
        gotoOauth(oAuthUrl);
    }

    private void gotoOauth(String oAuthUrl) {
        // An empty URL is ignored. A non-empty one resets SHOULD_OVVERRIDE so the new page loads
        // normally until a code and state redirect appears.
        if (StringUtils.isNotEmpty(oAuthUrl)) {
            SHOULD_OVVERRIDE = false;
            initWebView(oAuthUrl);
        }
    }

    private void initWebView(String url) {
        webview.setVisibility(View.VISIBLE);
        WWW wwwc = new WWW(this);
        webview.setWebViewClient(wwwc);
        webview.getSettings().setJavaScriptEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // Every cookie is cleared before loading, so each OAuth attempt starts without cookies
        // left from an earlier one. JavaScript and third-party cookies are then enabled for this
        // WebView.
        cookieManager.removeAllCookie();
        cookieManager.setAcceptThirdPartyCookies(webview, true);
        cookieManager.setAcceptCookie(true);

        webview.loadUrl(url);
    }

    private void onLogin(Boolean success) {
        // On success the router pushes the PIN code screen; false shows the login error.
        if (success) {
            mRouter.navigateTo(new Screens.PinCodeScreen());
        } else {
            showError(getString(R.string.login_error));
        }
    }

    private void testLogin() {
    }

    /**
     * WebViewClient for the OAuth page. Its real work is spotting the redirect that carries the
     * authorization result, and the error callbacks only defer to the defaults.
     */
    private class WWW extends WebViewClient {
        private static final String CODE_PARAM = "code";
        private static final String CODE_PARAM_PATH = "?code";
        private static final String STATE_PARAM = "state";
        /**
         * Holds the activity and is used only to build the certificate-error dialog.
         */
        private Context mContext;

        public WWW(LoginActivity context) {
            this.mContext = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            super.onReceivedLoginRequest(view, realm, account, args);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Example: for a URL ending ?code=abc&state=xyz both values are non-empty, so the flag
            // turns true, the WebView is hidden, and loginEsia receives abc and xyz. Returning
            // true stops the WebView from loading that URL. A URL missing either parameter returns
            // the flag unchanged.
            Timber.d("shouldOverrideUrlLoading() called with: view = [" + view + "]");
            String code = getParam(url, CODE_PARAM);
            String state = getParam(url, STATE_PARAM);

            // Only whether each value is present is logged, not the values.
            Timber.d("code present >> " + (code != null && !code.isEmpty()));
            Timber.d("state present >> " + (state != null && !state.isEmpty()));

            if (code != null && state != null && !code.isEmpty() && !state.isEmpty()) {
                SHOULD_OVVERRIDE = true;
                webview.setVisibility(View.GONE);
                // A failure inside the view-model call is logged and shown, and the URL still
                // counts as handled.
                try {
                    LoginActivity.this.endRegister(code, state);
                } catch (Exception e) {
                    Timber.e(e);
                    showError("Непредвиденная ошибка при парсинге ответа");
                }
            }
            return SHOULD_OVVERRIDE;
        }

        private String getParam(String url, String paramName) {
            try {
                // Returns null when the parameter is absent and an empty string after a parse
                // failure, so callers must check for both.
                return Uri.parse(url).getQueryParameter(paramName);
            } catch (Exception e) {
                Timber.e(e);
                showError("Непредвиденная ошибка при парсинге ответа");
                return "";
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The load is cancelled before the dialog appears, so a page with a certificate error
            // never opens. The dialog offers only a dismiss button and no way to proceed.
            handler.cancel();
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(R.string.notification_error_ssl_cert_invalid);
            builder.setNegativeButton("Отменить", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    }


    private void endRegister(String code, String state) {
        // Both values go to the view model unchanged, and the result comes back through the
        // observers set in initViewModels.
        mViewModel.loginEsia(code, state);
    }

    @Override
    public void onEsiaBtnClick() {
        // This only requests the URL; the page opens once getOAuthData delivers it to onLoadUrl.
        mViewModel.getEsiaUrl();
    }

    @Override
    public void onSiteBtnClick() {
        // Opens the registration page in whatever external app the system picks for ACTION_VIEW,
        // not in the embedded WebView.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ESIA_REGISTER)));
    }
}
