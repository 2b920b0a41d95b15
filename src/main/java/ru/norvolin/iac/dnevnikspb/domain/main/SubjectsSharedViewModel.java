/*
 * Loads subject table data for the current user and broadcasts it through a PublishSubject shared
 * by the subject screens. loadTableData first fetches the current user, then requests the paged
 * table with that user's education ids, the given date range and the period number. Each emitted
 * entity reaches tableData on the main thread. The loading indicator covers the whole chain and is
 * hidden in doFinally.
 */
package ru.norvolin.iac.dnevnikspb.domain.main;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.LiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectEntity;
import ru.norvolin.iac.dnevnikspb.domain.subjects.SubjectsInteractor;

import timber.log.Timber;

public class SubjectsSharedViewModel extends BaseViewModel {
    private PublishSubject<SubjectEntity> tableData = PublishSubject.create();


    private final SubjectsInteractor mInteractor;

    private final UsersInteractor mUsersInteractor;

    public SubjectsSharedViewModel(Application application, SubjectsInteractor subjectsInteractor,UsersInteractor usersInteractor) {
        super(application);
        mInteractor = subjectsInteractor;
        this.mUsersInteractor = usersInteractor;
    }

    public PublishSubject<SubjectEntity> getTableData() {
        return tableData;
    }
    @SuppressLint("CheckResult")
    public void loadTableData(String mDateFrom, String mDateTo, int periodNum) {
        showLoading();
        // flatMap chains the table request after the user lookup, so a failed lookup skips the
        // request and goes straight to the error handler.
        Disposable disposable = mUsersInteractor.getCurrentUser()
        .flatMap(currentUser -> mInteractor.getTablePaged(currentUser.getEducationIdAsList(), mDateFrom, mDateTo, periodNum))
        .observeOn(Schedulers.computation())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
        .subscribe(entity -> tableData.onNext(entity),e -> {
            Timber.d(e);
            // The error is logged first and then handed to showError, which is where the user sees
            // the failure.
            showError(e);
        });
        getCompositeDisposable().add(disposable);

    }

    public LiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }
}
