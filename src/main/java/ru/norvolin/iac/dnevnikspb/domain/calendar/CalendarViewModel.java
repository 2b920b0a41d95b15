/*
 * Exposes a week's timetable to the UI: getHomeWorkForRange runs CalendarInteractor's query off
 * the main thread and pushes the result into a PublishSubject, while loading and error state go
 * through LiveData held by BaseViewModel.
 */
package ru.norvolin.iac.dnevnikspb.domain.calendar;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import ru.norvolin.iac.dnevnikspb.data.WeekHomeWorkModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;

import timber.log.Timber;

public class CalendarViewModel extends BaseViewModel {

    private final CalendarInteractor mCalendarInteractor;
    /**
     * A PublishSubject replays nothing, so an observer subscribed after a load misses that result.
     */
    private PublishSubject<WeekHomeWorkModel> homeWorkData = PublishSubject.create();

    public CalendarViewModel(Application application, CalendarInteractor calendarInteractor) {
        super(application);
        this.mCalendarInteractor = calendarInteractor;
    }

    public LiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    public PublishSubject<WeekHomeWorkModel> homeWorkData() {
        return homeWorkData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void getSettingFilter() {

    }

    public void getHomeWorkForRange(String startWeek, String endWeek, String nextDayAfterEndWeek) {
        showLoading();

        // doFinally hides loading after success, error or an empty Maybe (no current user), and in
        // the empty case nothing is emitted. Errors are logged before showError, and the
        // subscription joins the composite disposable.
        final Disposable disposable = mCalendarInteractor.getTableHomeWorkForWeek(startWeek, endWeek, nextDayAfterEndWeek)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(Timber::e)
                .subscribe(homeWorkData()::onNext, this::showError);

        getCompositeDisposable().add(disposable);
    }

}
