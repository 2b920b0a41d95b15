// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone;

public abstract class Screen {
    /** The key the screen is kept under in the chain: its class name. */
    public String getScreenKey() {
        return getClass().getName();
    }
}
