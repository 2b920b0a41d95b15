/*
 * Keeps the session credentials in Hawk storage under four fixed keys: token, email, password and
 * ESIA token. Each getter reads its key with an empty-string default, so callers get "" and not
 * null for a value never saved or already cleared.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;

public class SessionManager implements ISessionManager {
    private static final String TOKEN = "token";
    private static final String EMAIL = "email";
    private static final String PASS = "pass";
    private static final String ESIA_TOKEN = "esia_token";

    public SessionManager(Application application) {
    }

    @Override
    public void saveToken(String token) {
        Hawk.put(TOKEN, token);
        // Only whether the token is empty or set is passed to DebugUtils, never its value. A null
        // or "" token is reported as "empty".
        DebugUtils.setString("last save token:", token == null || token.isEmpty() ? "empty" : "set");
    }

    @Override
    public String getToken() {
        // Returns "" when no token has been saved or after clearSession has run.
        return Hawk.get(TOKEN, "");
    }

    @Override
    public void saveLoginPass(String email, String pass) {
        // Email and password are written as two separate puts. A failure between them can leave a
        // new email stored with the old password.
        Hawk.put(EMAIL, email);
        Hawk.put(PASS, pass);
    }

    @Override
    public String getLogin() {
        return Hawk.get(EMAIL, "");
    }

    @Override
    public String getPass() {
        return Hawk.get(PASS, "");
    }

    @Override
    public void saveEsiaToken(String mToken) {
        Hawk.put(ESIA_TOKEN, mToken);
    }

    @Override
    public String getEsiaToken() {
        return Hawk.get(ESIA_TOKEN, "");
    }

    @Override
    public void clearSession() {
        // Removes all four session keys. clearEsiaToken below removes only the ESIA token and
        // leaves the login and main token in place.
        Hawk.delete(EMAIL);
        Hawk.delete(PASS);
        Hawk.delete(TOKEN);
        Hawk.delete(ESIA_TOKEN);
    }

    @Override
    public void clearEsiaToken() {
        Hawk.delete(ESIA_TOKEN);
    }


}
