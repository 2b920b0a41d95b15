// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
