/*
 * Backs the settings screen. Each load method resolves the current user through UsersInteractor,
 * fetches related data through SettingsInteractor, maps it to view items where needed, and sets
 * the result on a LiveData on the main thread. Loading and error state go through BaseViewModel's
 * showLoading, hideLoading and showError, and subscriptions are added to its composite disposable.
 * The avatar methods instead return their Observable for the caller to subscribe to. The push
 * toggle is saved locally first and the push subscription is then updated in the background.
 */
package ru.norvolin.iac.dnevnikspb.domain.settings.grades;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.MessagesModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.PortfolioDBModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.settings.messagesAdapter.MessagesViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.settings.portfolioAdapter.PortfolioItemViewModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

import timber.log.Timber;

public class SettingsViewModel extends BaseViewModel {
    /**
     * Every LiveData below is written with setValue from main-thread subscribers only.
     */
    private MutableLiveData<List<PortfolioItemViewModel>> portfolioData = new MutableLiveData<>();
    private MutableLiveData<List<AccountsDBModel>> accountData = new MutableLiveData<>();
    private MutableLiveData<ChildsDBModel> userData = new MutableLiveData<>();
    private MutableLiveData<List<MessagesViewModel>> messagesData = new MutableLiveData<>();
    private MutableLiveData<Boolean> pushToggleData = new MutableLiveData<>();
    private final SettingsInteractor mInteractor;
    private final UsersInteractor mUsersInteractor;

    public SettingsViewModel(Application application, SettingsInteractor interactor, UsersInteractor usersInteractor) {
        super(application);
        mInteractor = interactor;
        mUsersInteractor = usersInteractor;
    }

    public LiveData<List<MessagesViewModel>> getMessagesData() {
        return messagesData;
    }

    public MutableLiveData<ChildsDBModel> getUserData() {
        return userData;
    }

    public MutableLiveData<List<AccountsDBModel>> getAccountData() {
        return accountData;
    }

    public MutableLiveData<List<PortfolioItemViewModel>> getPortfolioData() {
        return portfolioData;
    }

    public LiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    public void loadPortfolio() {
        showLoading();
        // The current user's userId is passed as getPortfolio's educationId argument.
        final Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(response -> mInteractor.getPortfolio(response.userId))
                .map(weeks -> {
                    // Sorts in place from the newest to the oldest mTimeStamp, so a later entry is
                    // shown first. Sorting an empty list does nothing.
                    Collections.sort(weeks, (o1, o2) -> o2.mTimeStamp.compareTo(o1.mTimeStamp));
                    List<PortfolioItemViewModel> list = new ArrayList<>();
                    if (ArrayUtils.isNotEmptyOrNull(weeks)) {
                        for (PortfolioDBModel p : weeks) {
                            list.add(new PortfolioItemViewModel(p.mDatetime
                                    , p.mName, p.mResult));
                        }
                    }
                    return list;
                })
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    hideLoading();
                    portfolioData.setValue(list);

                }, e -> {
                    Timber.d(e);
                    showError(e);
                    hideLoading();
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Unlike loadPortfolio, this switches to the computation scheduler before the map, so the list
     * building runs there. doFinally hides the loading state on success, error, empty completion
     * or disposal.
     */
    public void loadMessages() {
        showLoading();
        final Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(response -> mInteractor.getMessagesInfo(response.userId))
                .observeOn(Schedulers.computation())
                .map(messagesModel -> {
                    List<MessagesViewModel> list = new ArrayList<>();
                    // A null or empty message list yields an empty list, so the view is cleared
                    // rather than left stale.
                    if (ArrayUtils.isNotEmptyOrNull(messagesModel.mMessagesList)) {
                        for (MessagesModel.Messages m : messagesModel.mMessagesList) {
                            // Each message is wrapped one-to-one, keeping the server's order.
                            list.add(new MessagesViewModel(m));
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(list -> {
                    messagesData.setValue(list);
                }, this::showError);
        getCompositeDisposable().add(disposable);
    }

    public void loadAccounts() {
        showLoading();
        // The whole current user is passed on, and SettingsInteractor reads its regID to look up
        // accounts and averages.
        final Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(mInteractor::getAccountsAndAverage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(children -> {
                    accountData.setValue(children);
                    hideLoading();

                }, e -> {
                    showError(e);
                    Timber.d(e);
                    hideLoading();
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Does not call showLoading itself, but calls hideLoading on either outcome.
     */
    public void loadUser() {
        final Disposable disposable = mUsersInteractor.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userModel -> {
                    userData.setValue(userModel);
                    hideLoading();
                }, e -> {
                    showError(e);
                    Timber.d(e);
                    hideLoading();
                });
        getCompositeDisposable().add(disposable);
    }

    public Observable<List<ChildsDBModel>> saveUserAvatar(Uri resultUri) {
        // Returns the stream without subscribing. The caller picks the schedulers and owns the
        // disposal, since nothing is added to the composite disposable.
        return mUsersInteractor.saveImageByCurrentUser(resultUri);
    }

    public Observable<List<ChildsDBModel>> removeAvatar() {
        return mUsersInteractor.removeAvatar();
    }

    public void updatePushToggle(boolean checked) {
        // The toggle is written synchronously on the caller's thread before the network Maybe is
        // built, so the stored value changes even if the subscription update fails.
        mInteractor.updatePushToggle(checked);
        final Disposable disposable = mInteractor.subscribeUnsubscribePushes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, Timber::d);
        getCompositeDisposable().add(disposable);
    }

    public LiveData<Boolean> getPushToggleData() {
        return pushToggleData;
    }

    /**
     * Reads the stored push toggle into pushToggleData. doFinally clears the loading state in
     * every terminal case, including empty completion.
     */
    public void loadToggleData() {
        showLoading();
        final Disposable disposable = mInteractor.loadToggleData()
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(b -> {
                    pushToggleData.setValue(b);
                }, this::showError);
        getCompositeDisposable().add(disposable);
    }
}
