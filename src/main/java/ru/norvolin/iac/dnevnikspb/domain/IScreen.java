/*
 * Callbacks a screen implements so shared logic can toggle progress, show errors, and adjust the
 * title bar and bottom-menu icon.
 */
package ru.norvolin.iac.dnevnikspb.domain;

public interface IScreen {

    void updateProgress(Boolean isActive);

    void showError(String message);
    void updateTitleBarText(int strId);
    void updateTitleBarText(String string);
    void changeToBackButtonInTitleBar();
    void updateIconBottomMenu(Integer iconRes);


}
