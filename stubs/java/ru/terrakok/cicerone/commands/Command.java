// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone.commands;

/** A navigation step for the navigator. */
public interface Command {
}
