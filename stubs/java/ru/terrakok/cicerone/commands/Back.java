// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone.commands;

/** Closes the current screen; at the root, the activity. */
public class Back implements Command {
    @Override
    public String toString() {
        return "Back";
    }
}
