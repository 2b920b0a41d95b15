/*
 * Turns an already loaded homework pair into the list of current homework models for display.
 * getActualHomeWork wraps the pair in a one-item Observable, lets ActualInteractor filter and sort
 * it, and pushes the list into a PublishSubject on the main thread. Progress and failures are
 * reported through BaseViewModel's loading and error LiveData.
 */
package ru.norvolin.iac.dnevnikspb.domain.homework.atual;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.HomeWorkActualModel;

import timber.log.Timber;

public class ActualViewModel extends BaseViewModel {

    private final ActualInteractor mActualInteractor;
    private final UsersInteractor mUsersInteractor;

    public ActualViewModel(Application application, ActualInteractor pActualInteractor, UsersInteractor pUsersInteractor) {
        super(application);
        this.mActualInteractor = pActualInteractor;
        this.mUsersInteractor = pUsersInteractor;
    }

    public LiveData<String> errorHandling(){
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling(){
        return loadingDataLiveData;
    }

    public PublishSubject<List<HomeWorkActualModel>> homeWorkData() {
        return homeWorkData;
    }


    /**
     * Emits nothing to late subscribers, so observers must be attached before getActualHomeWork
     * delivers; a failure goes to showError rather than ending the subject.
     */
    private PublishSubject<List<HomeWorkActualModel>> homeWorkData = PublishSubject.create();

    @Override
    public void onCleared() {
        super.onCleared();
    }



    public void getActualHomeWork(Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>> observable) {
        showLoading();
        Observable<Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>>> data = Observable.just(observable);

        // subscribeOn(io) only sets where the just source emits, and the interactor's observeOn
        // moves the filtering to the computation scheduler. Loading is hidden in the item
        // callback, since the single-item source emits before it completes.
        Disposable disposable = mActualInteractor
                .getActualHomeWork(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    homeWorkData.onNext(list);
                    hideLoading();
                }, e -> {
                    showError(e);
                    Timber.d(e);
                    hideLoading();
                });

        getCompositeDisposable().add(disposable);

    }
}
