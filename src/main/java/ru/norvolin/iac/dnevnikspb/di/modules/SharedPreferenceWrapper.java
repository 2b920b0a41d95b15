/*
 * Implements ISharedPrefs on top of Hawk. It offers generic get, save and delete by key, plus
 * fixed keys for the current user id, per-user avatar URIs, the push toggle, two popup flags and
 * the last FCM token. All methods read and write the same Hawk store as SessionManager, so
 * clearAll wipes the session keys too, while clearAllData removes only four keys owned here.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.net.Uri;

import com.orhanobut.hawk.Hawk;

/**
 * class for store properties on user device(Shared preference)
 */
class SharedPreferenceWrapper implements ISharedPrefs {

    private static final String MAIN_POPUP_SHOW = "main_popup_show";
    private static final String CURRENT_USER_ID_KEY = "current_user_id";
    private static final String AVATAR_KEY = "avatar";
    private static final String PUSH_TOGGLE_KEY = "push_toggle_key";
    private static final String FCM_TOKEN_KEY = "fcm_token";
    private static final String MAIN_ERROR_POPUP_SHOW = "main_error_popup_show";
    /**
     * Default for the push toggle, so push counts as enabled until updatePushToggle(false) is
     * saved.
     */
    private static final Boolean DEFAULT_ENABLE = true;


    public SharedPreferenceWrapper() {
    }


    /**
     * @param param        - key name
     * @param defaultValue - returned if the key is missing
     * @param <T>          type of saved data
     * @return null or object
     */
    @Override
    public <T> T getParam(String param, T defaultValue) {
        // Hawk returns defaultValue when the key is absent. The caller must ask for the type that
        // was stored under that key.
        return Hawk.get(param, defaultValue);
    }

    /**
     * @param param - key which need to delete
     * @return result of the deletion
     */
    @Override
    public boolean clearParam(String param) {
        return Hawk.delete(param);
    }

    @Override
    public void clearAll() {
        Hawk.deleteAll();

    }

    @Override
    public <T> boolean saveParam(String param, T object) {
        return Hawk.put(param, object);
    }

    /**
     * Method for each child we save avatar uri
     */
    @Override
    public void saveImageByCurrentUser(Integer curUserId, Uri resultUri) {
        // The avatar key is the user id followed by "avatar", for example id 42 gives "42avatar".
        // A null id gives "nullavatar". resultUri must not be null, because toString is called on
        // it.
        Hawk.put(curUserId + AVATAR_KEY, resultUri.toString());
    }

    @Override
    public void removeAvatar(Integer curUserId) {
        Hawk.delete(curUserId + AVATAR_KEY);
    }

    /**
     * If user turn off PUSH notification we need to save this action on local storage
     */
    @Override
    public void updatePushToggle(boolean isChecked) {
        Hawk.put(PUSH_TOGGLE_KEY, isChecked);
    }

    //получили информацию о пуш рассылке
    @Override
    public Boolean getPushToggle() {
        // Returns true until the user has saved a choice, because of DEFAULT_ENABLE.
        return Hawk.get(PUSH_TOGGLE_KEY, DEFAULT_ENABLE);
    }

    @Override
    public Boolean getShowMainWarnPopup() {
        // Both popup flags default to false, so a popup counts as not yet shown until its show
        // method stores true.
        return Hawk.get(MAIN_POPUP_SHOW, false);
    }

    @Override
    public Boolean getShowMainErrorWarnPopup() {
        return Hawk.get(MAIN_ERROR_POPUP_SHOW, false);
    }

    @Override
    public void showMainWarnPopup() {
        Hawk.put(MAIN_POPUP_SHOW, true);
    }

    @Override
    public void resetMainErrorWarnPopup() {
        Hawk.put(MAIN_ERROR_POPUP_SHOW, false);
    }

    @Override
    public void showMainErrorWarnPopup() {
        Hawk.put(MAIN_ERROR_POPUP_SHOW, true);
    }

    @Override
    public void clearAllData() {
        // Removes the current user id, the push toggle and both popup flags. Avatars, the FCM
        // token and any keys written through saveParam are kept; only clearAll deletes them.
        clearCurrentUser();
        Hawk.delete(PUSH_TOGGLE_KEY);
        Hawk.delete(MAIN_POPUP_SHOW);
        Hawk.delete(MAIN_ERROR_POPUP_SHOW);
    }

    @Override
    public boolean checkFcmToken(String data) {
        final String savedFcmToken = Hawk.get(FCM_TOKEN_KEY, "");
        // Compares against the stored token, with "" when none is saved. For example, stored ""
        // and data "abc" returns true and stores "abc", and calling it again with "abc" returns
        // false without writing.
        final boolean needUpdateToken = !savedFcmToken.equals(data);
        if (needUpdateToken) Hawk.put(FCM_TOKEN_KEY, data);
        return needUpdateToken;
    }

    @Override
    public Integer getCurrentUserId() {
        // The default is null, so a caller must handle a missing current user.
        return Hawk.get(CURRENT_USER_ID_KEY, null);
    }

    @Override
    public void saveCurrentUser(Integer id) {
        Hawk.put(CURRENT_USER_ID_KEY, id);
    }

    @Override
    public Uri getAvatarUriForCurrentUser(Integer curUserId) {
        Uri resultUri = null;
        // Uses the same id-plus-"avatar" key as saveImageByCurrentUser. The result stays null for
        // a missing key, an empty string, or any exception thrown while parsing.
        final String uriSaved = Hawk.get(curUserId + AVATAR_KEY, null);

        if (uriSaved != null) {
            try {
                if (!uriSaved.isEmpty()) resultUri = Uri.parse(uriSaved);
            } catch (Exception ignore) {
            }
        }
        return resultUri;
    }


    @Override
    public void clearCurrentUser() {
        Hawk.delete(CURRENT_USER_ID_KEY);
    }
}
