// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone;

/**
 * Where an activity sets the navigator that applies the router's commands.
 */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
