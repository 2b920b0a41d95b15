/*
 * Builds the events feed for one day. The current user's enter/exit events, that day's lessons
 * with grades or absences, and the transactions are fetched together, turned into item view
 * models, sorted by date and numbered. loadAllData is the single entry point: once the current
 * user is known it zips the three interactor Maybes, then posts the sorted list to
 * allEventsLiveData or an error to the inherited error stream. The inherited loading flag is
 * raised at the start and cleared in both outcomes.
 */
package ru.norvolin.iac.dnevnikspb.domain.events.main;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels.EventEnterExitItemViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels.EventGradeItemViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels.EventTransactionItemViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels.IEventsItem;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class EventsViewModel extends BaseViewModel {
    private final EventsInteractor mEventsInteractor;

    private MutableLiveData<List<IComparableItem>> allEventsLiveData = new MutableLiveData<>();
    private MutableLiveData<String> testData = new MutableLiveData<>();

    public EventsViewModel(Application application, EventsInteractor interactor) {
        super(application);
        mEventsInteractor = interactor;

    }

    public MutableLiveData<List<IComparableItem>> getAllEventsLiveData(){
        return allEventsLiveData;
    }

    public LiveData<String> errorHandling(){
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling(){
        return loadingDataLiveData;
    }

    public void loadAllData(Date todayDate){
        // timeFrom is the given date in epoch milliseconds. The end of the window comes from
        // DateUtils, and the two values bound the enter/exit query.
        long timeFrom = todayDate.getTime();
        long timeTo = DateUtils.getDayPeriodFromDateL(new Date(timeFrom));

        String dateFromToday = DateUtils.formatDate(new Date(timeFrom), "dd.MM.yyyy");
        // The next-day string is used only for the transaction range. The homework query is given
        // today as both its start and end date.
        String dateFromTomorrow = DateUtils.formatDate(new Date(timeTo), "dd.MM.yyyy");

        showLoading();
        // An empty current-user Maybe completes without emitting, so an empty list is posted
        // instead.
        Disposable disposable = mEventsInteractor.getCurrentUser()
                .map(currentUser ->
                        Observable.zip(mEventsInteractor.getEnterExitEvents(currentUser, timeFrom, timeTo).toObservable(),
                                mEventsInteractor.getTodayTableWithEvents(currentUser.getEducationIdAsList(), dateFromToday, dateFromToday).toObservable(),
                                mEventsInteractor.getTranzaction(currentUser.regID, dateFromToday, dateFromTomorrow).toObservable(),
                                (enterExitEvents, homeWorkTables, transactions) -> {
                                    List<IComparableItem> all = new ArrayList<>();

                                    // Items are added grouped by source, not by time. The sort
                                    // further down puts them in date order.
                                    for (TransactionDBModel t : transactions)
                                        all.add(new EventTransactionItemViewModel(t.mAccounttypename,
                                                DateUtils.parseDate(t.mTimestamp, "yyyy-MM-dd'T'HH:mm:ss").getTime(), t.mSum));

                                    for (EnterEventDBModel e : enterExitEvents)
                                        all.add(new EventEnterExitItemViewModel(e.getMDirectionName(), e.getMLastUpdateDateLong()));

                                    for (TableWeekHWDBModel t : homeWorkTables) {
                                        String grade = "";
                                        // The grade stays empty when the lesson has no estimates.
                                        // When both a first grade and a first absence exist, the
                                        // absence symbol is assigned last and replaces the grade.
                                        if (ArrayUtils.isNotEmptyOrNull(t.mEstimates)) {
                                            if (t.getFirstGrade() != null)
                                                grade = t.getFirstGrade().getSmartGrade();

                                            if (t.getFirstAbsent() != null)
                                                grade = t.getFirstAbsent().getAbsentSymb();
                                        }

                                        all.add(new EventGradeItemViewModel(t.mSubjectName, grade, t.getTimestampFrom(), t));
                                    }
                                    return all;

                                }))
                        .observeOn(Schedulers.computation())
                        .flatMapObservable(observable -> observable)
                        .flatMap(iComparableItems -> {

                            // Items that cannot be compared, for example because the cast or
                            // getDate fails, are treated as equal. Collections.sort is stable, so
                            // such items keep their insertion order.
                            Collections.sort(iComparableItems,(IComparableItem o1, IComparableItem o2) -> {
                                try {
                                    return ((IEventsItem) o1).getDate().compareTo(((IEventsItem) o2).getDate());
                                }catch (Exception e){
                                    return 0;
                                }
                            });

                            // Ids are assigned after sorting, so they follow display order; for
                            // example, three sorted items get ids 0, 1 and 2.
                            int pos = 0;
                            for (IComparableItem i : iComparableItems)
                                ((IEventsItem) i).setId(pos++);

                            return Observable.just(iComparableItems);
                        })
                        .defaultIfEmpty(new ArrayList<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                all -> {
                                    hideLoading();
                                    allEventsLiveData.setValue(all);
                                },
                                e -> {
                                    hideLoading();
                                    showError(e);
                                }
                        );

        getCompositeDisposable().add(disposable);
    }

    public MutableLiveData<String> test(){
        return testData;
    }
}
