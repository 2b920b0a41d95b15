/*
 * Drives the login screen. Each action shows loading, runs an interactor Maybe on an io thread,
 * delivers the outcome on the main thread, hides loading in doFinally and stores the subscription
 * in the base class's composite disposable. Password login chains into loadInitialUserData and
 * ESIA login chains into loadInitialUserDataAfterEsia, and both report a finished login through
 * getLoginData. Errors go to showError; a specific not-authorized message is also routed to
 * mAuthError or mLoginDataLiveData.
 */
package ru.norvolin.iac.dnevnikspb.domain.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent;

import timber.log.Timber;

public class LoginViewModel extends BaseViewModel {

    /**
     * Set true once the child list has loaded after a login. Set false after a failed password
     * login, or after a not-authorized error while fetching the ESIA URL.
     */
    private MutableLiveData<Boolean> mLoginDataLiveData;
    /**
     * Receives the URL returned by getEsiaUrl.
     */
    private MutableLiveData<String> oauthData;
    /**
     * Set false only when password login fails with the not-authorized message.
     */
    private SingleLiveEvent<Boolean> mAuthError;
    /**
     * Set true when the child list loaded after ESIA login is empty or null, which can only happen
     * after the interactor's retry has run.
     */
    private SingleLiveEvent<Boolean> mEsiaNeedClaim;
    private final LoginInteractor mInteractor;

    public LoginViewModel(Application application, LoginInteractor interactor) {
        super(application);
        mLoginDataLiveData = new MutableLiveData<>();
        oauthData = new MutableLiveData<>();
        mAuthError = new SingleLiveEvent<>();
        mEsiaNeedClaim = new SingleLiveEvent<>();

        mInteractor = interactor;
    }

    public SingleLiveEvent<Boolean> getAuthError() {
        return mAuthError;
    }

    public MutableLiveData<String> getOAuthData() {
        return oauthData;
    }

    public MutableLiveData<Boolean> getLoginData() {
        return mLoginDataLiveData;
    }

    public MutableLiveData<String> errorHandling() {
        return this.errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return this.loadingDataLiveData;
    }

    public void loginUser(String login, String password) {
        // An empty login or password sends the fill_fields string to the error LiveData and starts
        // no request.
        if (StringUtils.isNotEmpty(login) && StringUtils.isNotEmpty(password)) {
            showLoading();

            Disposable disposable = mInteractor.userLogin(login, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoading)
                    .subscribe(
                            s -> loadInitialUserData(),
                            e -> {
                                showError(e);
                                // Matching the exact message text separates a not-authorized
                                // rejection, reported through mAuthError, from other failures,
                                // which are reported as a false login result.
                                if ("Вы не авторизованы".equals(e.getMessage())) {
                                    mAuthError.setValue(false);
                                } else {
                                    mLoginDataLiveData.setValue(false);
                                }
                            });

            getCompositeDisposable().add(disposable);
        } else {
            errorHandling().setValue((String) getApplication().getText(R.string.fill_fields));
        }
    }
    
    public void getEsiaUrl() {
        showLoading();
        Disposable disposable = mInteractor.getEsiaUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(s -> oauthData.setValue(s),
                        e -> {
                            showError(e);
                            // Here the not-authorized message marks the login as failed; any other
                            // error only reaches showError.
                            if ("Вы не авторизованы".equals(e.getMessage())) {
                                mLoginDataLiveData.setValue(false);
                            }
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * code and state are passed unchanged to the interactor; on success the child list is loaded.
     */
    public void loginEsia(String code, String state) {
        showLoading();
        Disposable disposable = mInteractor.loginEsia(code, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(
                        s -> loadInitialUserDataAfterEsia(),
                        this::showError);
        getCompositeDisposable().add(disposable);
    }

    public void loadInitialUserDataAfterEsia() {
        showLoading();
        Disposable disposable = mInteractor.loadInitialUserDataAfterEsia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(
                        list -> {
                            // An empty or null list fires mEsiaNeedClaim instead of reporting a
                            // finished login.
                            if (ArrayUtils.isEmptyOrNull(list)) {
                                mEsiaNeedClaim.setValue(true);
                            } else {
                                mLoginDataLiveData.setValue(true);
                            }
                            Timber.d("loadInitialUserDataAfterEsia() called");
                        },
                        this::showError
                );
        getCompositeDisposable().add(disposable);
    }

    public SingleLiveEvent<Boolean> getmEsiaNeedClaim() {
        return mEsiaNeedClaim;
    }

    /**
     * Marks the login finished on any successful fetch, whether the list is empty or not; an empty
     * Maybe completion sets nothing.
     */
    public void loadInitialUserData() {
        showLoading();
        Disposable disposable = mInteractor.updateChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(
                        list -> mLoginDataLiveData.setValue(true),
                        this::showError);
        getCompositeDisposable().add(disposable);
    }
}
