/*
 * Runs the splash login in two chained steps and publishes the outcome as a Boolean. loginUser
 * asks the interactor for a token; on success it calls loadInitialUserData, which refreshes the
 * child list. Only when both steps succeed does loginData receive true; an error in either step
 * shows the error and posts false. Each step shows the loading indicator when it starts and hides
 * it in doFinally.
 */
package ru.norvolin.iac.dnevnikspb.domain.splash;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> mLoginDataLiveData = new MutableLiveData<>();
    private final SplashInteractor mInteractor;

    public SplashViewModel(Application application,
            SplashInteractor interactor) {
        super(application);
        mInteractor = interactor;
    }

    public MutableLiveData<Boolean> loginData() {
        return mLoginDataLiveData;
    }

    public MutableLiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    /**
     * The error-popup flag is reset before the login starts, so it is cleared even when the login
     * later fails.
     */
    public void loginUser() {
        showLoading();

        mInteractor.resetShowErrorPopup();

        // Work runs on the io scheduler and results come back on the main thread, which
        // LiveData.setValue requires. If the Maybe completes empty, neither callback runs and
        // loginData gets no value.
        Disposable mHelloDisposable = mInteractor.userLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(res -> loadInitialUserData(),
                        err -> {
                            showError(err);
                            mLoginDataLiveData.setValue(false);
                        }
                );
        // Adding the disposable to the composite ties the subscription's lifetime to that
        // container.
        getCompositeDisposable().add(mHelloDisposable);
    }

    /**
     * Called from loginUser's success callback, and public so it can also be called directly. It
     * posts true only after updateChildList emits a value.
     */
    public void loadInitialUserData() {
        showLoading();
        Disposable mDisposable = mInteractor
                .updateChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(
                        this::hideLoading
                )
                .subscribe(
                        res -> mLoginDataLiveData.setValue(true),
                        err -> {
                            showError(err);
                            mLoginDataLiveData.setValue(false);
                        }
                );
        getCompositeDisposable().add(mDisposable);
    }
}
