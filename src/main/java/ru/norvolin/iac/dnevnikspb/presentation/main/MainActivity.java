/*
 * Hosts the main screen: a drawer menu, a bottom navigation bar and a custom toolbar around one
 * fragment container that Cicerone fills. Drawer and bottom-bar taps become Router commands, and
 * the back stack depth decides the toolbar icon, what back and home presses do and which tab is
 * checked. User data runs in a chain: loadUsers delivers the child list, which triggers
 * loadCurrentUser, whose result refreshes the toolbar avatar, the food menu entries and the user
 * switcher. A user change on the shared view model reloads that chain. The navigator is attached
 * from start or resume until pause.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.norvolin.iac.dnevnikspb.MyAppNavigator;
import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.Screens;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.IScreen;
import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.domain.main.MainViewModel;
import ru.norvolin.iac.dnevnikspb.domain.main.SharedMainMenuViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.IHasColorManager;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserAvatar;
import ru.norvolin.iac.dnevnikspb.presentation.menu.UserComponent;
import ru.norvolin.iac.dnevnikspb.presentation.popups.childrens.SelectChildrensPopup;
import ru.norvolin.iac.dnevnikspb.utils.ActivityUtils;
import ru.norvolin.iac.dnevnikspb.utils.TapToExit;
import ru.norvolin.iac.dnevnikspb.utils.UIUtils;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Command;

import timber.log.Timber;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

@AndroidEntryPoint
public class MainActivity extends MainDrawerActivity
        implements IScreen, IHasColorManager {

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;
    @Inject
    Router mRouter;
    @Inject
    NavigatorHolder mNavigatorHolder;
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * Public so other classes can read it directly; getColorManager returns this same object.
     */
    @Inject
    public IColorManager mColorManager;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.nav_view)
    NavigationView mNavView;


    @BindView(R.id.main_content)
    FrameLayout mainContent;
    /**
     * Holds the two subscriptions to the shared view model's user-change stream until onDestroy
     * clears them.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private MainViewModel mMainViewModel;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.myAppBar)
    AppBarLayout myAppBar;
    @BindView(R.id.main_coordinate_layout)
    CoordinatorLayout mainCoordinateLayout;
    /**
     * Created in initCustomToolbar, and only when the activity has a support action bar.
     */
    private ToolbarViewHolder toolbarViewHolder;
    private SharedMainMenuViewModel sharedViewModel;

    /**
     * Each result goes on unchanged to the shared view model after the base class has handled it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sharedViewModel.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Created in onCreate and set to null in onDestroy; onBackPressed hands presses to it whenever
     * the back stack is empty.
     */
    private TapToExit mTapToExit;
    /**
     * Stays false until the first current-user load has opened the main screen, or starts true
     * when the activity is restored from saved state with a screen already shown. Later loads
     * only refresh the toolbar, the menu and the user list.
     */
    private boolean firstLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstLoad = savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(R.id.main_content) != null;

        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_main_drawer);
        ButterKnife.bind(this);
        initAppBAr(toolbar);
        initCustomToolbar();
        getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackListener);
        hideProgress();
        initFireBase();
        initViewModels();

        bottomNavigationView.setOnNavigationItemSelectedListener(this::onBottomMenuClick);
        initMenu(mNavView, mDrawerLayout);
        initUserComponent();
        mTapToExit = new TapToExit(this);
        // Called last, after every observer is registered and userComponent is set; LiveData
        // delivers results only once the activity is started, so onCurrentUserLoad finds
        // userComponent ready.
        mMainViewModel.loadUsers();


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in both onStart and onResume; each call replaces the previous navigator with a new
        // one tied to this activity instance.
        initNavigator();
    }

    @Override
    protected void onPause() {
        // While no navigator is attached, Cicerone keeps router commands and applies them when
        // onResume sets one again.
        mNavigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initNavigator();
    }

    @Override
    protected void onMenuClose() {
        userComponent.resetAll();
    }

    @Override
    protected void onMenuOpen() {
    }


    /**
     * Returning true for every id, including the menu tab, makes the bar show the tapped item as
     * selected.
     */
    private boolean onBottomMenuClick(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_bottom_item_calend:
                mRouter.navigateTo(new Screens.Calendar.ScheduleWeekScreen());
                break;
            case R.id.menu_bottom_item_clock:
                mRouter.navigateTo(new Screens.HomeWorkScreen());
                break;
            case R.id.menu_bottom_item_food:
                mRouter.navigateTo(new Screens.Food.FoodScreen());
                break;
            case R.id.menu_bottom_item_home:
                gotoMainScreen();
                break;
            case R.id.menu_bottom_item_menu:
                openMenu();
                break;
        }
        return true;
    }


    @Override
    protected void onMainMenuClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_item_events:
                mRouter.navigateTo(new Screens.EventsScreen());
                break;
            case R.id.menu_item_exit:
                logout();
                break;
            case R.id.menu_item_food:
                mRouter.navigateTo(new Screens.Food.FoodScreen());
                break;
            case R.id.menu_item_homework:
                mRouter.navigateTo(new Screens.HomeWorkScreen());

                break;
            case R.id.menu_item_main:
                gotoMainScreen();
                break;
            case R.id.menu_item_results:
                mRouter.navigateTo(new Screens.GradesScreen());
                break;
            case R.id.menu_item_schedule:
                mRouter.navigateTo(new Screens.Calendar.ScheduleWeekScreen());
                break;
            case R.id.menu_item_setting:
                mRouter.navigateTo(new Screens.SettingsScreen());
                break;
            case R.id.menu_item_subjects:
                mRouter.navigateTo(new Screens.Subjects.SubjectsMainScreen());
                break;
            case R.id.menu_item_tutors:
                mRouter.navigateTo(new Screens.TeachersScreen());
                break;
            default:
                resetBottomMenu();
                break;
        }
        closeMenu();
    }

    private void logout() {
        mMainViewModel.logout();
        // newRootScreen replaces the whole chain with the login screen, so back cannot return into
        // the main screens.
        mRouter.newRootScreen(new Screens.LoginScreen());
    }

    private void onBackStackListener() {
        // Runs after every back stack change: one or more entries show the back arrow, while an
        // empty stack restores the base icon and checks the home tab.
        boolean isEnableBackButton = getSupportFragmentManager().getBackStackEntryCount() > 0;
        if (isEnableBackButton) {
            changeToBackButtonInTitleBar();
        } else {
            resetTitleBarIcon();
            resetBottomMenu();
        }

    }

    private void resetBottomMenu() {
        // Clears every item, then checks home; with five items, indices 0 to 4 are unchecked
        // first.
        int size = bottomNavigationView.getMenu().size();
        for (int i = 0; i < size; i++) {
            bottomNavigationView.getMenu().getItem(i).setChecked(false);
        }
        bottomNavigationView.getMenu().findItem(R.id.menu_bottom_item_home).setChecked(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the toolbar's navigation button.
        if (id == android.R.id.home) {
            onHomeClick();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onHomeClick() {
        // With 2 entries the press pops one screen; with exactly 1 it switches to the home tab;
        // with 0 it opens the drawer.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            onBackPressed();
            return;
        }

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Selecting the tab runs onBottomMenuClick, which rebuilds the chain with the main
            // screen as its root.
            bottomNavigationView.setSelectedItemId(R.id.menu_bottom_item_home);
            return;
        }

        openMenu();
    }

    private void gotoMainScreen() {
        // newRootChain drops the back stack and opens MainScreen as the new root.
        mRouter.newRootChain(new Screens.MainScreen());
    }

    @Override
    public void onBackPressed() {
        // Any back stack entry means the router steps back and the exit counter restarts; only at
        // the root does the press count towards exiting.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            mRouter.exit();
            mTapToExit.reset();
        } else {
            mTapToExit.tapClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the toolbar views, and clearing the disposables stops user-change
        // callbacks from reaching a destroyed activity.
        toolbarViewHolder.onDestroyView();
        mCompositeDisposable.clear();
        mTapToExit = null;
    }

    private void initNavigator() {
        mNavigatorHolder.setNavigator(new MyAppNavigator(this, R.id.main_content));
    }

    private UserComponent userComponent;

    private void initUserComponent() {
        // Header view 0 of the drawer must contain user_component, or the listener call on the
        // next line finds nothing to call on.
        userComponent = mNavView.getHeaderView(0).findViewById(R.id.user_component);
        userComponent.setOnChangeUserListener(this::onUserChange);
    }

    private void onUserChange(ChildsDBModel model) {
        // The choice goes only to the shared view model; this activity reacts to it through the
        // onUserChanged subscriptions.
        sharedViewModel.updateUser(model);
    }

    private void initCustomToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Inflated with no parent, so the MATCH_PARENT params passed to setCustomView alone
            // size it to fill the action bar.
            View v = getLayoutInflater().inflate(R.layout.toolbar_main_fragment, null);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                    MATCH_PARENT, MATCH_PARENT);
            actionBar.setCustomView(v, layoutParams);
            actionBar.setDisplayShowCustomEnabled(true);
            toolbarViewHolder = new ToolbarViewHolder(v);
            toolbarViewHolder.userAvatar.setIndicatorCurrentUser(false);
            UIUtils.setToolbarColor(actionBar, ContextCompat.getColor(this, R.color.white));
            // The popup is shown under the tag "FoodTransactionsPopup".
            toolbarViewHolder.userAvatar.setOnClickListener(v12 -> ActivityUtils
                    .showDialog(getSupportFragmentManager(), "FoodTransactionsPopup",
                            SelectChildrensPopup.newInstance()));
            // Returning true consumes the long press, so no click fires after it.
            toolbarViewHolder.userAvatar.setOnLongClickListener(v1 -> {
                launchChuckDirectly();
                return true;
            });

        }
    }

    private void initViewModels() {
        // Scoped to the activity, so both view models outlive configuration changes and the same
        // instances come back after recreation.
        mMainViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MainViewModel.class);
        sharedViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SharedMainMenuViewModel.class);
        // Observers are bound to this activity's lifecycle and are dropped when it is destroyed.
        mMainViewModel.usersData().observe(this, this::onLoadUsers);
        mMainViewModel.currentUserData().observe(this, this::onCurrentUserLoad);
        mMainViewModel.errorHandling().observe(this, this::showError);
        mMainViewModel.loadingHandling().observe(this, this::updateProgress);
        // Two separate subscriptions to one stream: one reloads the user list, the other toggles
        // the food entries.
        mCompositeDisposable.add(sharedViewModel.onUserChanged().subscribe(this::onChangeUserAvater));
        mCompositeDisposable.add( sharedViewModel.onUserChanged()
                .subscribe(this::updateMenuItems));

    }

    private void updateMenuItems(ChildsDBModel childsDBModel) {
        // A null regID hides the food entry in both the drawer and the bottom bar; any other value
        // shows both.
        if (childsDBModel.regID == null){
            updateVisibilityMenuSections(false);
        }else{
            updateVisibilityMenuSections(true);
        }

    }

    private void updateVisibilityMenuSections(boolean enable){
        mNavView.getMenu().findItem(R.id.menu_item_food).setVisible(enable);
        bottomNavigationView.getMenu().findItem(R.id.menu_bottom_item_food).setVisible(enable);
    }

    private void onChangeUserAvater(ChildsDBModel childsDBModel) {
        mMainViewModel.loadUsers();
    }

    private List<ChildsDBModel> mAllUsers;

    private void onLoadUsers(List<ChildsDBModel> childsDBModels) {
        // Stored before loadCurrentUser so the list is in place when onCurrentUserLoad passes it
        // to the user switcher.
        mAllUsers = childsDBModels;
        mMainViewModel.loadCurrentUser();
    }

    private void onCurrentUserLoad(ChildsDBModel childsDBModel) {
        updateToolbarInfo(childsDBModel);
        updateMenuItems(childsDBModel);
        userComponent.updateData(mAllUsers, childsDBModel);

        // Only the first load opens the main screen; later loads, such as those after a user
        // change, only refresh the toolbar, menu and switcher.
        if (!firstLoad) {
            showMainScreen();
            firstLoad = true;
        }


    }

    private void showMainScreen() {
        mRouter.newRootChain(new Screens.MainScreen());
    }

    private void updateToolbarInfo(ChildsDBModel childsDBModel) {
        // Guards against a missing toolbar holder, which occurs when there is no support action
        // bar.
        if (toolbarViewHolder != null && toolbarViewHolder.userAvatar != null) {
            toolbarViewHolder.userAvatar.updateAvatarOrLetters(childsDBModel);
        }
    }


    @Override
    public void updateTitleBarText(@StringRes int id) {
        // Integer rather than int, so null can mean the title matches no tab.
        Integer bottomMenuId = null;
        // For example, title_fragment_food_type_hot maps to the food tab; any title not listed
        // leaves null.
        switch (id) {
            case R.string.title_fragment_homework: {
                bottomMenuId = R.id.menu_bottom_item_clock;
                break;
            }
            case R.string.title_fragment_allergens:
            case R.string.title_fragment_food_main:
            case R.string.title_fragment_food_type_bufet:
            case R.string.title_fragment_food_type_hot: {
                bottomMenuId = R.id.menu_bottom_item_food;
                break;
            }
            case R.string.title_fragment_schedule: {
                bottomMenuId = R.id.menu_bottom_item_calend;
                break;
            }
            case R.string.title_fragment_home: {
                bottomMenuId = R.id.menu_bottom_item_home;
                break;
            }
        }
        // null leads to resetAllMenu, which leaves no tab checked.
        updateIconBottomMenu(bottomMenuId);
        toolbarViewHolder.titleBarText.setText(id);
    }

    private void resetAllMenu(){
        if (bottomNavigationView != null) {
            // Group 0 holds items declared without a group; it is made checkable but not exclusive
            // so each item can be unchecked, then made non-checkable so none shows as selected.
            bottomNavigationView.getMenu().setGroupCheckable(0, true, false);
            int size = bottomNavigationView.getMenu().size();
            for (int i = 0; i < size; i++) {
                bottomNavigationView.getMenu().getItem(i).setChecked(false);
            }
            bottomNavigationView.getMenu().setGroupCheckable(0,false,true);
        }
    }

    @Override
    public void updateIconBottomMenu(@IdRes Integer bottomMenuId) {
        if (bottomMenuId == null){
            resetAllMenu();
        }else{
            if (bottomNavigationView != null) {
                // Exclusive checking makes the chosen item the only checked one.
                bottomNavigationView.getMenu().setGroupCheckable(0, true, true);
                MenuItem homeItem = bottomNavigationView.getMenu().findItem(bottomMenuId);
                // findItem returns null for an id not in the bottom menu, and then nothing is
                // checked.
                if (homeItem != null) {
                    homeItem.setChecked(true);
                }
            }
        }
    }

    @Override
    public void updateTitleBarText(String string) {
        // Changes only the title text and leaves the checked tab as it is.
        toolbarViewHolder.titleBarText.setText(string);
    }

    /**
     * Holds the title and avatar views of the custom toolbar until onDestroyView releases them.
     */
    public static class ToolbarViewHolder {
        @BindView(R.id.title_bar_text)
        TextView titleBarText;
        @BindView(R.id.user_avatar)
        UserAvatar userAvatar;

        private final Unbinder mUnbinder;

        ToolbarViewHolder(View view) {
            // The Unbinder is kept so onDestroyView can clear the bound fields.
            mUnbinder = ButterKnife.bind(this, view);
        }

        public void onDestroyView() {
            mUnbinder.unbind();
        }
    }

    //region firebase

    private void initFireBase() {
        // The token arrives asynchronously, and the listener runs whenever the task completes.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // On failure the exception is only logged, and nothing is sent.
                    if (!task.isSuccessful()) {
                        Timber.d("task.getException: " + task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    // The token is sent with a text describing the app version, the device brand
                    // and the manufacturer.
                    mMainViewModel.sendToken(token, String.format("VERSION_NAME = %s\n" +
                                    " BRAND = %s\n MANUFACTURER = %s ",
                            "0.8.06_g1b5ec6f", Build.BRAND, Build.MANUFACTURER));

                    Timber.d("fcm token received");

                });
    }

    private void copyToClipBoard(String token) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("test_label", token);
        clipboard.setPrimaryClip(clip);
    }

    private void launchChuckDirectly() {
    }

    //endregion

    @Override
    public IColorManager getColorManager() {
        return mColorManager;
    }

    /**
     * These getters return views bound in onCreate and are valid only after ButterKnife.bind
     * there.
     */
    public AppBarLayout getAppBar() {
        return myAppBar;
    }

    public FrameLayout getFrameLayout() {
        return mainContent;
    }

    public CoordinatorLayout getCoordinateLayout() {
        return mainCoordinateLayout;
    }

    /**
     * Both overrides only pass the call on to SupportAppNavigator, so it navigates exactly as that
     * class does.
     */
    private class NavigatorS extends SupportAppNavigator {
        NavigatorS(MainActivity activity, int containerId) {
            super(activity, containerId);
        }


        @Override
        protected void applyCommand(Command command) {
            super.applyCommand(command);
        }

        @Override
        public void applyCommands(Command[] commands) {
            super.applyCommands(commands);
        }



    }

}
