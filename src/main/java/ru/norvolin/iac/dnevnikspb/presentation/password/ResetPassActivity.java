/*
 * Entry to password recovery that decides which step to show. On the first resume it reads the
 * intent: a data URI whose source query parameter is recovery, ignoring case, opens the second
 * screen with the link's email and activation_code. Any other URI, or none, makes the first screen
 * the root with the email extra. mNavigated, set when state is restored, keeps a recreated
 * activity from navigating again. The navigator is attached on create, start and resume and
 * removed on pause.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.MyAppNavigator;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public class ResetPassActivity extends Hilt_ResetPassActivity {

    public static final String PARAM_EMAIL = "email";
    private static final String SOURCE_PARAM = "source";
    /**
     * The same key names both the intent extra and the link's query parameter.
     */
    private static final String EMAIL_PARAM = "email";
    private static final String CODE_PARAM = "activation_code";
    private static final String RECOVERY_TYPE = "recovery";

    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigatorHolder mNavigatorHolder;
    @Inject
    Router mRouter;
    private String mEmail;
    private boolean mShowHintText;
    private boolean mNavigated;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        unbinder = ButterKnife.bind(this);
        // A recreated activity counts as already navigated, so onResume leaves the restored
        // screens alone.
        mNavigated = savedInstanceState != null;
        initNavigator();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initNavigator();
    }

    /**
     * Navigates only on the first resume. The mShowHintText flag saved by the first screen decides
     * whether the rebuilt first screen shows the hint.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initNavigator();
        if (!mNavigated) {
            mNavigated = true;
            parseDeepLinkAndNavigate(mShowHintText);
        }
    }

    @Override
    protected void onPause() {
        mNavigatorHolder.removeNavigator();
        super.onPause();
    }

    private void parseDeepLinkAndNavigate(boolean showHintText) {
        Uri data = getIntent().getData();
        // Read before branching so that every first-screen path gets the extra, even when a URI is
        // present.
        mEmail = getIntent().getStringExtra(EMAIL_PARAM);
        if (data != null) {
            navigateToFragments(
                    data.getQueryParameter(SOURCE_PARAM),
                    data.getQueryParameter(EMAIL_PARAM),
                    data.getQueryParameter(CODE_PARAM),
                    showHintText
            );
        } else {
            showFirstPage(mEmail, showHintText);
        }
    }

    @Override
    public void onBackPressed() {
        mRouter.newRootScreen(new Screens.LoginScreen());
    }

    private void navigateToFragments(String source,
                                     String email,
                                     String code,
                                     boolean showHintText
    ) {
        // A null source fails equalsIgnoreCase, so links without it fall through to the first
        // screen; e.g. source=Recovery opens the second.
        if (RECOVERY_TYPE.equalsIgnoreCase(source)) {
            showSecondPage(email, code);
        } else {
            // Uses the intent extra mEmail rather than the link's email parameter.
            showFirstPage(mEmail, showHintText);
        }
    }

    private void showSecondPage(String email, String code) {
        // navigateTo pushes the second screen onto the stack, while showFirstPage's newRootScreen
        // replaces the stack.
        mRouter.navigateTo(new Screens.ResetPass.SecondScreen(email, code));
    }

    private void showFirstPage(String email, boolean showHintText) {
        mRouter.newRootScreen(new Screens.ResetPass.FirstScreen(email, showHintText));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initNavigator() {
        mNavigatorHolder.setNavigator(new MyAppNavigator(this, R.id.main_content));
    }

    /**
     * Called by the first screen; the value is read only when the screens are first shown.
     */
    public void saveState(boolean showHintText) {
        mShowHintText = showHintText;
    }
}
