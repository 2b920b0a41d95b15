/*
 * Drives the reset-password screen. Each action shows the shared loading flag, runs an interactor
 * Maybe on the io scheduler and delivers the result on the main thread. It then hides loading in
 * doFinally and routes failures to showError. A successful reset chains into a login with the same
 * email and the new password. The login outcome is published as true or false on activatePassData.
 * Every subscription is added to the base class's composite disposable.
 */
package ru.norvolin.iac.dnevnikspb.domain.pass;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;

public class ResetPassViewModel extends BaseViewModel {

    private final ResetPassInteractor mInteractor;
    private MutableLiveData<String> sendEmailData = new MutableLiveData<>();
    private MutableLiveData<Boolean> activatePassData = new MutableLiveData<>();

    public ResetPassViewModel(Application app, ResetPassInteractor interactor) {
        super(app);
        mInteractor = interactor;
    }

    public MutableLiveData<Boolean> getActivatePassData() {
        return activatePassData;
    }

    public MutableLiveData<String> getSendEmailData() {
        return sendEmailData;
    }

    public MutableLiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    /**
     * Publishes the repository's string result to sendEmailData. If the Maybe completes without a
     * value, only the loading flag is cleared and nothing is published.
     */
    public void sendEmail(String email) {
        showLoading();
        Disposable disposable =
                mInteractor.sendEmail(email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideLoading)
                        .subscribe(s -> sendEmailData.setValue(s),
                                this::showError);
        getCompositeDisposable().add(disposable);
    }

    /**
     * The reset result itself is not published; a success only starts loginUser with the email as
     * the login and the new password.
     */
    public void resetPassword(String email, String code, String pass) {
        showLoading();
        // Posting loginUser with scheduleDirect runs it on a later main-thread turn. By then this
        // chain's doFinally has already hidden loading, so the login's own showLoading is not
        // cleared straight away.
        Disposable disposable =
                mInteractor.resetPassword(email, code, pass)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideLoading)
                        .subscribe(s -> AndroidSchedulers.mainThread()
                                        .scheduleDirect(() -> loginUser(email, pass)),
                                this::showError);
        getCompositeDisposable().add(disposable);
    }

    /**
     * Sets activatePassData to true on success. On failure it sets false before reporting the
     * error, so observers get a definite answer either way. An empty completion leaves the value
     * unset.
     */
    private void loginUser(String email, String pass) {
        showLoading();
        Disposable disposable =
                mInteractor.userLogin(email, pass)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideLoading)
                        .subscribe(s -> activatePassData.setValue(true), e -> {
                            activatePassData.setValue(false);
                            showError(e);
                        });
        getCompositeDisposable().add(disposable);
    }

    private void tryLoadChilds(String email, String pass) {
        showLoading();
        Disposable disposable =
                mInteractor.updateChildList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideLoading)
                        .subscribe(s -> activatePassData.setValue(true), e -> {
                            activatePassData.setValue(false);
                            showError(e);
                        });
        getCompositeDisposable().add(disposable);

    }
}
