/*
 * Activity that passes its launch intent's data URI straight to the reset-password screen through
 * the Cicerone router. A MyAppNavigator targeting main_content is attached in onCreate, onStart
 * and onResume and removed in onPause, so router commands only reach this activity while it is
 * resumed. Back press swaps the whole stack for the login screen.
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

public class DeepLinkResetPassActivity extends Hilt_DeepLinkResetPassActivity {

    public static final String PARAM_EMAIL = "email";

    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    NavigatorHolder mNavigatorHolder;
    @Inject
    Router mRouter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        unbinder = ButterKnife.bind(this);
        initNavigator();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initNavigator();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initNavigator();
        parseDeepLinkAndNavigate();
    }

    private void parseDeepLinkAndNavigate() {
        Uri data = getIntent().getData();
        // Runs on every resume, so returning to this activity rebuilds the stack again; a null URI
        // is passed on as is.
        mRouter.newRootScreen(new Screens.ResetPass.ResetPassActivityScreen(data));
    }

    @Override
    public void onBackPressed() {
        mRouter.newRootScreen(new Screens.LoginScreen());
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause so that later router commands are not applied to a pausing
        // activity.
        mNavigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initNavigator() {
        mNavigatorHolder.setNavigator(new MyAppNavigator(this, R.id.main_content));
    }

}
