/*
 * Drives the homework screen. updateTableHomeWorkData computes a date window from today, loads the
 * current user's homework and next-day schedule through HomeWorkInteractor, and pushes the
 * resulting pair into a PublishSubject. Loading and error state go through BaseViewModel's
 * LiveData.
 */
package ru.norvolin.iac.dnevnikspb.domain.homework;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class HomeWorkViewModel extends BaseViewModel {

    private final HomeWorkInteractor mHomeWorkInteractor;
    private final UsersInteractor mUsersInteractor;

    public HomeWorkViewModel(Application application, HomeWorkInteractor pHomeWorkInteractor, UsersInteractor pUsersInteractor) {
        super(application);
        this.mHomeWorkInteractor = pHomeWorkInteractor;
        this.mUsersInteractor = pUsersInteractor;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }


    public LiveData<String> errorHandling(){
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling(){
        return loadingDataLiveData;
    }

    public PublishSubject<Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>>> getHomeWorkData() {
        return homeWorkData;
    }

    /**
     * A PublishSubject replays nothing, so observers must subscribe before updateTableHomeWorkData
     * emits or they miss that pair. Errors go to showError instead, so the shown code never
     * terminates the subject.
     */
    private PublishSubject<Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>>> homeWorkData = PublishSubject.create();

    public void updateTableHomeWorkData() {
        showLoading();
        // The dates are recomputed from today on every call and passed as dd.MM.yyyy strings,
        // while the next work day is passed as a millisecond timestamp.
        String dayPeriodFromDate = DateUtils.getDayPeriodFromDate(DateUtils.getTodayDateOnly(), "dd.MM.yyyy");
        String twoWeekAgoDate = DateUtils.get2WeekAgoPeriod(DateUtils.getTodayDateOnly(), "dd.MM.yyyy");
        long tomorrowDate = DateUtils.getNextWorkDayFromDate().getTime();

        getCompositeDisposable().add(mUsersInteractor.getCurrentUser()
                .flatMap(model -> mHomeWorkInteractor.getTableHomeWork(model.getEducationIdAsList(), twoWeekAgoDate, dayPeriodFromDate, tomorrowDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(pair -> homeWorkData.onNext(pair),
                    this::showError));
    }
}
