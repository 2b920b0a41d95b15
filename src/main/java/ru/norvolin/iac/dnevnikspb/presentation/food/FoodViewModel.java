/*
 * Loads food data for the current user and hands it to observers through LiveData fields and one
 * Rx subject. Every load method follows the same path. It shows loading, asks UsersInteractor for
 * the current user and chains that into one FoodlInteractor call. The work runs on the io
 * scheduler and results arrive on the main thread, where the value is published and loading is
 * hidden. Failures go to showError or to showCustomError, which is gated by errorAlreadyShown.
 * Each subscription is added to the composite disposable from BaseViewModel.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter.AllergensItemViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemUIModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent;

import timber.log.Timber;

public class FoodViewModel extends BaseViewModel {

    /**
     * Performs every food query and save; each call is fed the user emitted by mUsersInteractor.
     */
    private final FoodlInteractor mInteractor;
    private final UsersInteractor mUsersInteractor;
    private final MutableLiveData<List<FoodDayItemUIModel>> mTransactionsAndSalesData = new MutableLiveData<>();
    private final MutableLiveData<List<AccountsDBModel>> accountData = new MutableLiveData<>();
    /**
     * Holds the transactions together with the account they belong to, as one Pair from
     * getTransactionsAndAverage.
     */
    private final MutableLiveData<Pair<List<TransactionDBModel>, AccountsDBModel>> mTransactionData = new MutableLiveData<>();
    private final MutableLiveData<List<AccountsDBModel>> mAccountModel = new MutableLiveData<>();
    private final MutableLiveData<List<AllergensItemViewModel>> mAllergensData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mAllergensCreateData = new MutableLiveData<>();
    /**
     * A subject rather than LiveData, so a list pushed by getSales reaches only subscribers
     * already attached and is not replayed later.
     */
    private final PublishSubject<List<SalesDBModel>> mSalesData = PublishSubject.create();

    /**
     * Once true, showCustomError stops publishing until resetErrorFlag runs, so repeated failures
     * raise at most one custom error.
     */
    private boolean errorAlreadyShown = false;

    public FoodViewModel(Application application, FoodlInteractor interactor, UsersInteractor usersInteractor) {
        super(application);
        mInteractor = interactor;
        mUsersInteractor = usersInteractor;
    }

    public MutableLiveData<List<FoodDayItemUIModel>> getTransactionsAndSalesData() {
        return mTransactionsAndSalesData;
    }

    /**
     * Emits false through customErrorDataLiveData when loadAccounts or
     * loadTransactionsAndSalesForPeriod fails and the flag allowed it.
     */
    public LiveData<Boolean> customErrorHandling() {
        return customErrorDataLiveData;
    }

    public PublishSubject<List<SalesDBModel>> getSalesData() {
        return mSalesData;
    }

    public MutableLiveData<Pair<List<TransactionDBModel>, AccountsDBModel>> transactionsData() {
        return mTransactionData;
    }

    public MutableLiveData<List<AccountsDBModel>> updateCurrentAccount() {
        return mAccountModel;
    }

    public LiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    /**
     * Fed only by showCustomError, and only with false.
     */
    private SingleLiveEvent<Boolean> customErrorDataLiveData = new SingleLiveEvent<>();

    public MutableLiveData<List<AccountsDBModel>> accountData() {
        return accountData;
    }

    public MutableLiveData<List<AllergensItemViewModel>> allergensData() {
        return mAllergensData;
    }

    public MutableLiveData<Boolean> allergensCreateData() {
        return mAllergensCreateData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Publishes the current user's account list to mAccountModel; a failure uses the shared
     * errorDataLiveData path, not the custom one.
     */
    public void loadCurrentAccount() {
        showLoading();
        Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(usataddr -> mInteractor.getAccount(usataddr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountsDBModels -> {
                            mAccountModel.setValue(accountsDBModels);
                            hideLoading();
                        },
                        throwable -> {
                            showError(throwable);
                            Timber.d(throwable);
                            hideLoading();
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Clears errorAlreadyShown before loading, so the first failure after each call is reported
     * again.
     */
    public void loadAccounts(String schoolYearStartDate) {
        showLoading();
        resetErrorFlag();
        Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(childsDBModel -> mInteractor.getAccountsAndAverage(childsDBModel, schoolYearStartDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountsDBModels -> {
                            accountData.setValue(accountsDBModels);
                            hideLoading();
                        },
                        throwable -> {
                            showCustomError(throwable);
                            Timber.d(throwable);
                            hideLoading();
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Publishes only the first error since the last reset; the throwable itself is not forwarded,
     * only a false value.
     */
    private void showCustomError(Throwable throwable) {
        if (!errorAlreadyShown)
            customErrorDataLiveData.setValue(false);

        errorAlreadyShown = true;
    }

    /**
     * Does not reset errorAlreadyShown, so if an earlier loadAccounts or period load already
     * failed, a new failure here stays silent.
     */
    public void loadTransactionsAndSalesForPeriod(String mFromDate, String toDate) {
        showLoading();

        Disposable disposable = mUsersInteractor.getCurrentUser()
                .map(childsDBModel -> mInteractor.getTransactionsAndSales(childsDBModel,mFromDate,toDate))
                .flatMapObservable(observable -> observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactionsDBModel -> {
                    mTransactionsAndSalesData.setValue(transactionsDBModel);
                    hideLoading();
                }, throwable -> {
                    showCustomError(throwable);
                    Timber.d(throwable);
                    hideLoading();
                });

        getCompositeDisposable().add(disposable);
    }

    public void loadTransactions(String mType) {
        // Builds today's date at midnight as a zero-padded day.month.year string, the form the
        // interactor query receives.
        String today = DateUtils.formatDate(new Date(DateUtils.getTodayDateOnly().getTime()), "dd.MM.yyyy");

        showLoading();
        Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(usataddr -> mInteractor.getTransactionsAndAverage(usataddr, today, mType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactionsDBModels -> {
                            mTransactionData.setValue(transactionsDBModels);
                            hideLoading();
                        },
                        throwable -> {
                            showError(throwable);
                            Timber.d(throwable);
                            hideLoading();
                        });
        getCompositeDisposable().add(disposable);
    }

    public void loadAllergens() {
        showLoading();
        Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(usataddr -> mInteractor.getAllergens(usataddr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemViewModels -> {
                            mAllergensData.setValue(itemViewModels);
                            hideLoading();
                        },
                        throwable -> {
                            showError(throwable);
                            Timber.d(throwable);
                            hideLoading();
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Sends one allergen's new checked state; isChecked is an int and is passed through as is.
     */
    public void saveAllergens(int allergenid, int isChecked) {
        showLoading();
        Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(childsDBModel -> mInteractor.saveAllergens(childsDBModel, allergenid, isChecked))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            // The save response is ignored; true only tells observers that the
                            // save succeeded.
                            mAllergensCreateData.setValue(true);
                            hideLoading();
                        },
                        throwable -> {
                            showError(throwable);
                            Timber.d(throwable);
                            hideLoading();
                        });
        getCompositeDisposable().add(disposable);
    }


    /**
     * Fetches all sales for the period and keeps only those whose mTransactionid equals
     * currentTRansactionId. For example, sales for transactions A, B and A with the id A give a
     * two-item list, and no match gives an empty list.
     */
    public void getSales(String currentTRansactionId, String fromDate, String toDate) {

        showLoading();
        Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(usataddr -> mInteractor.getSales(usataddr, fromDate, toDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(salesDBModel -> salesDBModel)
                .toObservable()
                .flatMapIterable(salesDBModel -> salesDBModel)
                .filter(salesDBModel -> salesDBModel.mTransactionid.equals(currentTRansactionId))
                .toList()
                .subscribe(salesDBModel -> {
                            // Pushed through the subject, so a screen that subscribes after this
                            // point does not receive this list.
                            mSalesData.onNext(salesDBModel);
                            hideLoading();
                        },
                        throwable -> {
                            showError(throwable);
                            Timber.d(throwable);
                            hideLoading();
                        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Lets callers re-enable custom error reporting without starting a new account load.
     */
    public void resetErrorFlag() {
        errorAlreadyShown = false;
    }
}
