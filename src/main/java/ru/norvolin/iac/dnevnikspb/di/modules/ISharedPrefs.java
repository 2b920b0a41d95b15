/*
 * Key-value persistence contract: typed save and read with a caller default, clearing, popup and
 * push-toggle flags, and per-user avatar URIs keyed by an Integer named uri. ColorManager is one
 * caller, and it passes its fallback color as defaultValue.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.net.Uri;

public interface ISharedPrefs {

    <T> boolean saveParam(String paramName, T param);
    <T> T getParam(String paramName, T defaultValue);
    boolean clearParam(String paramName);
    void clearAll();
    void clearCurrentUser();

    void clearAllData();
    void showMainErrorWarnPopup();
    void resetMainErrorWarnPopup();
    void updatePushToggle(boolean isActive);
    Boolean getPushToggle();
    void showMainWarnPopup();
    Boolean getShowMainErrorWarnPopup();
    Boolean getShowMainWarnPopup();

    void saveImageByCurrentUser(Integer uri, Uri file);
    Uri getAvatarUriForCurrentUser(Integer uri);
    Integer getCurrentUserId();
    void saveCurrentUser(Integer uri);
    void removeAvatar(Integer uri);
    boolean checkFcmToken(String fcmToken);

}
