/*
 * Base activity for screens with a side navigation drawer and a toolbar whose custom view holds
 * two optional icon buttons. initMenu stores the drawer and must run before openMenu or closeMenu.
 * It routes navigation item taps to onMainMenuClick and drawer open and close events to onMenuOpen
 * and onMenuClose, which are empty hooks for subclasses. The toolbar button helpers catch
 * exceptions, so on a screen without a custom action bar view they do nothing.
 */
package ru.norvolin.iac.dnevnikspb.presentation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import ru.norvolin.iac.dnevnikspb.R;

import timber.log.Timber;

public class BaseMenuActivity extends BaseViewActivity {
    /**
     * Set only by initMenu, so openMenu and closeMenu throw on null if called before it.
     */
    protected DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void closeMenu() {
        mDrawerLayout.closeDrawers();
    }

    protected void openMenu() {
        mDrawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Call after the toolbar is in the layout; getSupportActionBar returns the toolbar just set,
     * so ab is not null here. The home button shows a menu icon, which
     * changeToBackButtonInTitleBar and resetTitleBarIcon in BaseViewActivity later swap.
     */
    protected void initAppBAr(Toolbar mToolbar) {
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
    }

    protected void initMenu(NavigationView navView, DrawerLayout drawerLayout) {
        this.mDrawerLayout = drawerLayout;
        // Returning false tells NavigationView not to mark the item as selected; the tap still
        // reaches onMainMenuClick.
        navView.setNavigationItemSelectedListener(menuItem -> {
            onMainMenuClick(menuItem);
            return false;
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Timber.d("onDrawerOpened() called with: drawerView = [" + drawerView + "]");
                onMenuOpen();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Timber.d("onDrawerClosed() called with: drawerView = [" + drawerView + "]");
                // The cast requires the drawer content to be the NavigationView. Scrolling it back
                // to the top means the next opening starts at the first item.
                resetScroll((NavigationView) drawerView);
                onMenuClose();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        TextView versionText = navView.findViewById(R.id.version_text);

    }

    private void resetScroll(NavigationView navigationView) {
        try {
            // Relies on the NavigationView's first child being its NavigationMenuView list; if it
            // is not, the cast throws and the error is only logged.
            NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            navigationMenuView.scrollToPosition(0);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The null check covers activities that never called setSupportActionBar.
     */
    public void hideToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }


    public void showToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
    }

    /**
     * The icon is looked up in the action bar's custom view. If there is no action bar or no
     * custom view, the exception is swallowed and nothing changes.
     */
    public void showFirstButton(int iconRes, View.OnClickListener listener) {
        try {
            ImageView button = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.first_icon_image_view);
            button.setImageResource(iconRes);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(listener);
        } catch (Exception e) {
        }
    }

    /**
     * GONE frees the space the icon took, and clearing the listener stops the hidden view from
     * holding it.
     */
    public void hideFirstButton() {
        try {
            ImageView button = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.first_icon_image_view);
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
        } catch (Exception e) {
        }
    }

    /**
     * Same lookup as showFirstButton but for the second slot; only here is a failure logged, at
     * info level.
     */
    public void showSecondButton(int iconRes, View.OnClickListener listener) {
        try {
            ImageView button = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.second_icon_image_view);
            button.setImageResource(iconRes);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(listener);
        } catch (Exception e) {
            Timber.i(e, "BaseMenuActivity >> showSecondButton");
        }
    }

    public void hideSecondButton() {
        try {
            ImageView button = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.second_icon_image_view);
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
        } catch (Exception e) {
        }
    }

    /**
     * Receives every navigation item tap; empty by default, like onMenuClose and onMenuOpen below.
     */
    protected void onMainMenuClick(MenuItem item) {

    }

    protected void onMenuClose() {

    }

    protected void onMenuOpen() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
