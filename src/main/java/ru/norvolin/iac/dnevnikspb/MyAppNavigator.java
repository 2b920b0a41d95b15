/*
 * Cicerone navigator bound to one FragmentActivity and fragment container, adding debug reporting
 * to two error hooks. On a screen-creation failure it keeps the base handling and then records and
 * logs the screen key. On a command failure it replaces the base handling with recording the
 * command's text and logging the exception.
 */
package ru.norvolin.iac.dnevnikspb;

import androidx.fragment.app.FragmentActivity;

import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Command;

public class MyAppNavigator extends SupportAppNavigator {

    /**
     * Creates Navigator on Activity layer.
     *
     * @param activity      the Activity hosting the fragments.
     * @param containerId   an id of a container for fragments.
     */
    public MyAppNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    protected void errorWhileCreatingScreen(SupportAppScreen screen) {
        // Base handling runs first; the key is stored under "errorWhileCreatingScreen" and also
        // logged as an exception carrying the same key in its message.
        super.errorWhileCreatingScreen(screen);
        DebugUtils.setString("errorWhileCreatingScreen", screen.getScreenKey());
        DebugUtils.logException(new Exception("errorWhileCreatingScreen >> " + screen.getScreenKey()));
    }

    @Override
    protected void errorOnApplyCommand(Command command, RuntimeException error) {
        DebugUtils.setString("errorOnApplyCommand", command.toString());
        DebugUtils.logException(error);
    }
}
