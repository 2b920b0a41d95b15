/*
 * Wraps the repository's password-reset, login and child-list calls as Maybe streams for the
 * reset-password screen. The two reset steps reject an empty email locally, before any repository
 * call is made; the other calls are passed to the repository unchanged.
 */
package ru.norvolin.iac.dnevnikspb.domain.pass;

import io.reactivex.Maybe;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class ResetPassInteractor {

    private final IRepository mMRepository;
    private final ISharedPrefs mSharedPrefs;
    private final ISessionManager mSessionManager;


    public ResetPassInteractor(IRepository repository,
                               ISharedPrefs sharedPrefs,
                               ISessionManager sessionManager){
        mMRepository = repository;
        mSharedPrefs = sharedPrefs;
        mSessionManager = sessionManager;
    }

    /**
     * First reset step. When StringUtils reports the email empty, this returns an immediate error
     * Maybe whose message asks to fill in the field, and the repository is not called. Otherwise
     * the repository's Maybe is returned as is.
     */
    public Maybe<String> sendEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            return Maybe.error(new Throwable("Заполните поле"));
        }

        return mMRepository.sendEmail(email);
    }

    /**
     * Only the email is checked here. The code and new password go to the repository as given.
     */
    public Maybe<String> resetPassword(String email, String code, String password) {
        if (StringUtils.isEmpty(email)) {
            return Maybe.error(new Throwable("Заполните поле"));
        }

        return mMRepository.resetPassword(email, code, password);
    }

    /**
     * The view model calls this after a successful reset, passing the email as the login and the
     * new password.
     */
    public Maybe<String> userLogin(String login, String pass) {
        return mMRepository.userLogin(login, pass);
    }


    public Maybe<List<ChildsDBModel>> updateChildList() {
        return mMRepository.updateChildList();
    }

}
