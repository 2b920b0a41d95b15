/*
 * Works out how the splash screen gets a session token, trying sources in a fixed order. A pending
 * ESIA token is moved into the regular token slot and used. Failing that, a stored token is
 * reused. Failing that, stored login and password trigger a repository login. If none of these
 * apply, the result is an error. The interactor also passes the child-list refresh to the
 * repository and the error-popup reset to shared preferences.
 */
package ru.norvolin.iac.dnevnikspb.domain.splash;

import android.app.Application;

import io.reactivex.Maybe;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class SplashInteractor {

    private final Application mApplication;
    private final IRepository mMRepository;
    private final ISessionManager mSessionManager;

    private final ISharedPrefs mSharedPrefs;

    public SplashInteractor(Application application, IRepository mRepository,
            ISharedPrefs sharedPrefs, ISessionManager sessionManager) {
        this.mApplication = application;
        this.mMRepository = mRepository;
        this.mSharedPrefs = sharedPrefs;
        this.mSessionManager = sessionManager;
    }

    /**
     * The first branch that applies wins. The ESIA token beats a saved token, which beats stored
     * credentials. Only the credentials branch makes a network call; the others complete at once
     * with Maybe.just.
     */
    public Maybe<String> userLogin() {
        Maybe<String> result;
        if (StringUtils.isNotEmpty(mSessionManager.getEsiaToken())) {
            // The ESIA token is saved before it is cleared, so the next launch finds it through
            // getToken and takes the second branch.
            mSessionManager.saveToken(mSessionManager.getEsiaToken());
            mSessionManager.clearEsiaToken();
            DebugUtils.setString("esia", "true");
            // Reads the token back through getToken after saving it, so the value emitted is the
            // one the session manager now holds.
            result = Maybe.just(mSessionManager.getToken());
        } else  {
            if (StringUtils.isNotEmpty(mSessionManager.getToken())) {
                result = Maybe.just(mSessionManager.getToken());
            } else {
                if (!mSessionManager.getLogin().isEmpty() &&
                        !mSessionManager.getPass().isEmpty()) {
                    result = mMRepository.userLogin(
                            mSessionManager.getLogin(),
                            mSessionManager.getPass()
                    );
                } else {
                    // Error used when there is no token and no complete credential pair; the view
                    // model shows its message and reports a failed login.
                    result = Maybe.error(
                            new Exception("Вы не авторизованы")
                    );
                }
            }
        }
        return result;
    }

    public Maybe<List<ChildsDBModel>> updateChildList() {
        return mMRepository.updateChildList();
    }

    public void resetShowErrorPopup() {
        mSharedPrefs.resetMainErrorWarnPopup();
    }
}
