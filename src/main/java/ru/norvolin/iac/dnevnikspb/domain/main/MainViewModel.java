/*
 * Drives the main screen. Each load method runs an interactor call on the io scheduler, switches
 * to the main thread and puts the result into a LiveData that the screen observes. Loading and
 * error state go through the helpers of the base class. loadAllData builds the four-tile grid from
 * one combined result and may go on to checkShowPopup, and loadUsers goes through
 * selectDefaulttUser before the child list is published. Every subscription is added to the base
 * class's composite disposable.
 */
package ru.norvolin.iac.dnevnikspb.domain.main;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridBalanceViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridGradeViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridHomeWorkViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridStatusViewModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent;

import timber.log.Timber;

public class MainViewModel extends BaseViewModel {

    /**
     * Supplies the child list, the combined grid data, logout, token sending and the error popup
     * check. The constructor receives it as teacherInteractor.
     */
    private final MainInteractor mMainInteractor;
    private MutableLiveData<List<ChildsDBModel>> loadingChildsLiveData;
    private MutableLiveData<List<AccountsDBModel>> accountsLiveData;
    private MutableLiveData<ItemGridStatusViewModel> enterEventsLiveData;
    private MutableLiveData<GradeHomeWork> homeWorkLiveData;

    private MutableLiveData<ChildsDBModel> currentUserLiveData;
    private MutableLiveData<List<IComparableItem>> allEventsData;
    private MutableLiveData<List<IComparableItem>> allGridData;
    private MutableLiveData<IComparableItem> resultsLiveData;
    private SingleLiveEvent<Boolean> mShowMainPopup;
    /**
     * Only checkShowPopup sets it, and observers read it through customErrorHandling.
     */
    private SingleLiveEvent<Boolean> customErrorDataLiveData;
    private UsersInteractor mUsersInteractor;

    public MainViewModel(Application application, MainInteractor teacherInteractor, UsersInteractor mUsersInteractor) {
        super(application);
        allEventsData = new MutableLiveData<>();
        allGridData = new MutableLiveData<>();
        loadingChildsLiveData = new MutableLiveData<>();
        accountsLiveData = new MutableLiveData<>();
        enterEventsLiveData = new MutableLiveData<>();
        homeWorkLiveData = new MutableLiveData<>();
        currentUserLiveData = new MutableLiveData<>();
        resultsLiveData = new MutableLiveData<>();
        mShowMainPopup = new SingleLiveEvent<>();
        customErrorDataLiveData = new SingleLiveEvent<>();
        this.mUsersInteractor = mUsersInteractor;
        this.mMainInteractor = teacherInteractor;
    }

    public MutableLiveData<IComparableItem> getResultsLiveData() {
        return resultsLiveData;
    }

    public MutableLiveData<ItemGridStatusViewModel> getEnterEventsLiveData() {
        return enterEventsLiveData;
    }

    public MutableLiveData<List<IComparableItem>> getAllventsData() {
        return allEventsData;
    }

    /**
     * Returns the same LiveData as getCurrentUser, so either getter observes the same value.
     */
    public MutableLiveData<ChildsDBModel> currentUserData() {
        return currentUserLiveData;
    }

    public MutableLiveData<ChildsDBModel> getCurrentUser() {
        return currentUserLiveData;
    }

    /**
     * errorDataLiveData comes from BaseViewModel and is exposed read-only here.
     */
    public LiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    public MutableLiveData<List<ChildsDBModel>> usersData() {
        return loadingChildsLiveData;
    }

    public MutableLiveData<List<AccountsDBModel>> accountsData() {
        return accountsLiveData;
    }

    public MutableLiveData<GradeHomeWork> homeWorkData() {
        return homeWorkLiveData;
    }

    public LiveData<Boolean> customErrorHandling() {
        return customErrorDataLiveData;
    }


    @SuppressLint("CheckResult")
    public void loadUsers() {
        // doFinally below calls hideLoading on success, on error or on dispose, so this indicator
        // is always paired with a hide.
        showLoading();
        Disposable disposable = mMainInteractor.getChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(childsDBModels -> {
                    // For a null or empty list nothing is published and no default user is
                    // selected, so observers of usersData keep their previous value.
                    if (ArrayUtils.isNotEmptyOrNull(childsDBModels)) {
                        selectDefaulttUser(childsDBModels);
                    }
                }, this::showError);
        getCompositeDisposable().add(disposable);
    }

    @SuppressLint("CheckResult")
    private void selectDefaulttUser(final List<ChildsDBModel> childsDBModels) {
        // The model emitted here is ignored, and the list passed in from loadUsers is what reaches
        // loadingChildsLiveData. Errors are only logged, so a failure leaves usersData unset
        // without any error shown to the user.
        Disposable disposable = mUsersInteractor.selectDefaultUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> loadingChildsLiveData.setValue(childsDBModels), Timber::e);
        getCompositeDisposable().add(disposable);
    }


    public MutableLiveData<List<IComparableItem>> getAllGridData() {
        return allGridData;
    }


    @SuppressLint("CheckResult")
    public void loadAllData() {
        showLoading();
        Disposable disposable = mMainInteractor.getAllData()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(allData -> {

                    GradeHomeWork gradeHomeWork = allData.getGradeHomeWork();
                    // The grade tile is built from the grade map and the homework tile from the
                    // task map of the same GradeHomeWork.
                    ItemGridGradeViewModel itemGridGrade = new ItemGridGradeViewModel(gradeHomeWork.getStatusGrade());
                    ItemGridHomeWorkViewModel itemGridHomeWork = new ItemGridHomeWorkViewModel(gradeHomeWork.getStatusTasks());
                    ItemGridStatusViewModel itemGridStatus = allData.getItemGridStatus();
                    List<AccountsDBModel> accounts = allData.getAccounts();
                    // The last grid tile shows the balance when accounts exist, otherwise the periods
                    IComparableItem lastItem;
                    if (ArrayUtils.isNotEmptyOrNull(accounts)) {
                        lastItem = new ItemGridBalanceViewModel(accounts);
                    } else {
                        // Periods are used directly as the fourth tile, so getPeriods must already
                        // return an IComparableItem.
                        lastItem = allData.getPeriods();
                    }

                    // This starts a separate request whose result arrives later through
                    // customErrorHandling, and the grid below is published whether or not the flag
                    // is set.
                    if (allData.getShowError())
                        checkShowPopup();


                    // This local list shadows the allGridData field. The tile order is fixed: with
                    // two accounts it is grade, homework, status, balance, and with no accounts it
                    // is grade, homework, status, periods.
                    List<IComparableItem> allGridData = new ArrayList<>();
                    allGridData.add(itemGridGrade);
                    allGridData.add(itemGridHomeWork);
                    allGridData.add(itemGridStatus);
                    allGridData.add(lastItem);

                    // The this qualifier is needed here because the local list has the same name
                    // as the field.
                    this.allGridData.setValue(allGridData);
                    this.allEventsData.setValue(allData.getAllEvents());


                }, this::showError);
        getCompositeDisposable().add(disposable);
    }


    @SuppressLint("CheckResult")
    public void loadCurrentUser() {
        // No loading indicator is shown for this call, and on success it only updates
        // currentUserLiveData.
        Disposable disposable = mUsersInteractor.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> currentUserLiveData.setValue(model), this::showError);
        getCompositeDisposable().add(disposable);
    }

    public void logout() {
        mMainInteractor.logout();
    }

    @SuppressLint("CheckResult")
    public void sendToken(String token, String comment) {
        // The server's response is only written to the debug log, and failures go to showError.
        Disposable disposable = mMainInteractor.senToken(token, comment).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> Timber.d("sendToken() called with: s = [" + s + "], ]"), this::showError);
        getCompositeDisposable().add(disposable);

    }

    public LiveData<Boolean> getShowMainPopup() {
        return mShowMainPopup;
    }

    @SuppressLint("CheckResult")
    public void checkShowPopup() {
        // The value from the interactor becomes the custom error event. Errors are only logged, so
        // no popup appears when the check fails.
        Disposable disposable = mMainInteractor.checkShowErrorPopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> customErrorDataLiveData.setValue(s), Timber::e);

        getCompositeDisposable().add(disposable);

    }


}
