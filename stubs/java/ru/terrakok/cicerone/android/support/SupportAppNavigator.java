// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone.android.support;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Applies commands to one activity: fragment screens go into the container, each forward step
 * on the fragment back stack (named by the screen key); activity screens are started. Every
 * fragment step is executed at once, so the fragment manager is up to date after each command.
 */
public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        for (Command command : commands) {
            try {
                applyCommand(command);
            } catch (RuntimeException e) {
                errorOnApplyCommand(command, e);
            }
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            forward(((Forward) command).getScreen());
        } else if (command instanceof Replace) {
            replace(((Replace) command).getScreen());
        } else if (command instanceof BackTo) {
            backTo(((BackTo) command).getScreen());
        } else if (command instanceof Back) {
            back();
        }
    }

    private void forward(Screen screen) {
        SupportAppScreen appScreen = (SupportAppScreen) screen;
        Intent intent = appScreen.getActivityIntent(activity);
        if (intent != null) {
            activity.startActivity(intent);
            return;
        }
        showFragment(appScreen, true);
    }

    private void replace(Screen screen) {
        SupportAppScreen appScreen = (SupportAppScreen) screen;
        Intent intent = appScreen.getActivityIntent(activity);
        if (intent != null) {
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        // Above the root the top entry is swapped; at the root the root fragment itself is.
        boolean onStack = fragmentManager.getBackStackEntryCount() > 0;
        if (onStack) {
            fragmentManager.popBackStackImmediate();
        }
        showFragment(appScreen, onStack);
    }

    private void showFragment(SupportAppScreen screen, boolean addToBackStack) {
        Fragment fragment = screen.getFragment();
        if (fragment == null) {
            errorWhileCreatingScreen(screen);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(screen.getScreenKey());
        }
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    private void backTo(Screen screen) {
        int count = fragmentManager.getBackStackEntryCount();
        if (screen != null) {
            String key = screen.getScreenKey();
            for (int i = count - 1; i >= 0; i--) {
                if (key.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                    fragmentManager.popBackStackImmediate(key, 0);
                    return;
                }
            }
        }
        if (count > 0) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void back() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        } else {
            activity.finish();
        }
    }

    /** Called when a screen gives neither an activity intent nor a fragment; the screen is skipped. */
    protected void errorWhileCreatingScreen(SupportAppScreen screen) {
    }

    /** Called when applying a command fails; by default the error is thrown on. */
    protected void errorOnApplyCommand(Command command, RuntimeException error) {
        throw error;
    }
}
