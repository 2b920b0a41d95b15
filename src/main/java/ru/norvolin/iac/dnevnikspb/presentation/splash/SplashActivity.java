/*
 * Start screen that tries to log the user in, then replaces the navigation stack with either the
 * PIN-code screen or the login screen. onCreate sets the layout and attaches the navigator. It
 * then gets SplashViewModel through the injected factory, subscribes to its error and login
 * streams and calls loginUser. The navigator is attached again in onStart and onResume and removed
 * in onPause, so router commands reach this activity only while it is in the foreground.
 */
package ru.norvolin.iac.dnevnikspb.presentation.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.MyAppNavigator;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.splash.SplashViewModel;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public class SplashActivity extends Hilt_SplashActivity {

    @Inject
    NavigatorHolder mNavigatorHolder;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Inject
    Router mRouter;

    private SplashViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initNavigator();
        // Must run before loadData, which calls loginUser on mViewModel, and it subscribes onLogin
        // before that call is made.
        initViewModels();
        loadData();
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
    }

    @Override
    protected void onPause() {
        mNavigatorHolder.removeNavigator();
        super.onPause();
    }

    private void initNavigator() {
        // A new navigator bound to the main_content container is created on each call and replaces
        // any navigator already held.
        mNavigatorHolder.setNavigator(new MyAppNavigator(this, R.id.main_content));
    }

    private void loadData() {
        mViewModel.loginUser();
    }

    private void initViewModels() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SplashViewModel.class);
        mViewModel.errorHandling().observe(this, this::showError);
        mViewModel.loginData().observe(this, this::onLogin);
    }

    /**
     * true leads to the PIN-code screen and false to the login screen; newRootScreen clears the
     * back stack, so Back from either screen does not return to the splash.
     */
    private void onLogin(Boolean success) {
        if (success)
            mRouter.newRootScreen(new Screens.PinCodeScreen());
        else
            mRouter.newRootScreen(new Screens.LoginScreen());
    }

}
