/*
 * Thin layer over IRepository that supplies the events screen with the current user, enter/exit
 * events, the day's homework table and transactions as RxJava Maybes. Most methods pass straight
 * through. getEnterExitEvents filters by the child's data and hides repository errors, and
 * getTodayTableWithEvents moves downstream work onto the computation scheduler.
 */
package ru.norvolin.iac.dnevnikspb.domain.events.main;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel;

public class EventsInteractor {
    private final IRepository mMRepository;

    public EventsInteractor(IRepository mMRepository) {
        this.mMRepository = mMRepository;
    }

    public Maybe<List<ChildsDBModel>> getChildList() {
        return mMRepository.getChildList();
    }
    public Maybe<ChildsDBModel> getCurrentUser(){
        return mMRepository.getCurrentUser();
    }

    public Maybe<List<EnterEventDBModel>> getEnterExitEvents(ChildsDBModel model, long timeFrom, long timeTo){
        // The repository is queried only when hasFood() is true and the school is known, and any
        // error there becomes an empty list, so a failed fetch never fails the zip in
        // EventsViewModel.
        if (model.hasFood() && model.mSchool != null)
            return mMRepository.getEnterExitEvents(model.regID, model.mSchool.ogrn, timeFrom, timeTo).onErrorResumeNext(Maybe.just(new ArrayList<EnterEventDBModel>()));
        // fromCallable builds a fresh empty list for each subscription, so callers that add to it
        // never share state.
        return Maybe.fromCallable(ArrayList::new);
    }

    /**
     * Package-private. Its observeOn makes the emitted list and any operators after it run on a
     * computation thread rather than the repository's thread.
     */
    Maybe<List<TableWeekHWDBModel>> getTodayTableWithEvents(final List<String> educationIds, final String dateFrom, final String dateTo){
        return mMRepository.getTableHomeWork(educationIds, dateFrom, dateTo)
                .observeOn(Schedulers.computation());
    }

    public Maybe<List<TransactionDBModel>> getTranzaction(String regID, String dateFrom, String dateTo){
        return mMRepository.getTransactions(regID, dateFrom, dateTo);
    }
}
