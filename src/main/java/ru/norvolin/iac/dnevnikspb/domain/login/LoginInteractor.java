/*
 * Passes login, ESIA and child-list requests through to the repository, and adds a retry for the
 * child list fetched after ESIA login. mTries counts attempts for that retry and is shared by all
 * calls on the instance. It is cleared on success or when the Maybe completes empty.
 */
package ru.norvolin.iac.dnevnikspb.domain.login;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

import timber.log.Timber;

public class LoginInteractor {
    private final IRepository mMRepository;

    /**
     * With MAX_TRIES at 1, hasTries returns true once after each reset and false afterwards, so an
     * empty child list triggers at most one retry.
     */
    private static final int MAX_TRIES = 1;
    private static final long SECOND_PER_TRY = 5;
    private int iter = 0;
    private int mTries;

    private ISessionManager mSessionManager;

    public LoginInteractor(IRepository repository, ISessionManager sessionManager) {
        this.mMRepository = repository;
        mSessionManager = sessionManager;
    }

    public Maybe<String> userLogin(String login, String password) {
        return mMRepository.userLogin(login, password);
    }

    public Maybe<String> getEsiaUrl() {
        return mMRepository.getEsiaUrl();
    }

    private void resetTries() {
        Timber.d("resetTries() called");
        mTries = 0;
    }

    private boolean hasTries() {
        // Post-increment compares the old count and then adds one, so each call uses up a try.
        return mTries++ < MAX_TRIES;
    }

    public Maybe<List<ChildsDBModel>> updateChildList() {
        return mMRepository.updateChildList();
    }

    public Maybe<List<ChildsDBModel>> loadInitialUserDataAfterEsia() {
        // A failed fetch becomes an empty list. Trace from mTries 0: the list is empty, hasTries
        // is true, and an error is raised. retryWhen waits five seconds and resubscribes, which
        // fetches again. If the list is empty again, hasTries is false and the empty list is
        // emitted. On success the ESIA token is cleared and the counter reset.
        return mMRepository.updateChildList()
                .onErrorReturnItem(new ArrayList<>())
                .flatMap(list -> {
                    if (ArrayUtils.isEmptyOrNull(list) && hasTries()) {
                        return Maybe.error(new Throwable(""));
                    } else {
                        return Maybe.just(list);
                    }
                })
                .retryWhen(flowable -> flowable.delay(SECOND_PER_TRY, TimeUnit.SECONDS))
                .doOnSuccess(list -> {
                    mSessionManager.clearEsiaToken();
                    resetTries();
                })
                .doOnComplete(this::resetTries);
    }

    public Maybe<String> loginEsia(String code, String state) {
        return mMRepository.loginEsia(code, state);
    }
}
