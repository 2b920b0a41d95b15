// Stand-in for Cicerone 5.x (not served by any registry): written from the app's calls, only the members it uses.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Turns navigation calls into commands for the navigator.
 */
public class Router {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    /** Opens the screen on top of the current chain. */
    public void navigateTo(Screen screen) {
        commandBuffer.executeCommands(new Command[]{new Forward(screen)});
    }

    /** Drops the chain down to the root and puts the screen in the root's place. */
    public void newRootScreen(Screen screen) {
        commandBuffer.executeCommands(new Command[]{new BackTo(null), new Replace(screen)});
    }

    /** Drops the chain down to the root, puts the first screen in its place and opens the others on top. */
    public void newRootChain(Screen... screens) {
        Command[] commands = new Command[screens.length + 1];
        commands[0] = new BackTo(null);
        for (int i = 0; i < screens.length; i++) {
            commands[i + 1] = i == 0 ? new Replace(screens[i]) : new Forward(screens[i]);
        }
        commandBuffer.executeCommands(commands);
    }

    /** Closes the current screen. */
    public void exit() {
        commandBuffer.executeCommands(new Command[]{new Back()});
    }
}
