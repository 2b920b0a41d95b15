/*
 * Runs the tomorrow-homework pipeline for a screen and publishes the result through a
 * PublishSubject, with loading and error state taken from BaseViewModel. getTomorrowHomeWork shows
 * loading and hands the pair to TomorrowInteractor. On the main thread it then either emits the
 * models or reports the error, and it hides loading in both cases. A PublishSubject does not
 * replay, so an observer must subscribe through homeWorkForToday before the call to receive that
 * result.
 */
package ru.norvolin.iac.dnevnikspb.domain.homework.tomorrow;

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

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter.HomeWorkTomorrowModel;

import timber.log.Timber;

public class TomorrowViewModel extends BaseViewModel {

    private MutableLiveData<List<ChildsDBModel>> loadingChildsLiveData;
    private PublishSubject<List<HomeWorkTomorrowModel>> homeWorkData;

    private final TomorrowInteractor mTomorrowInteractor;
    private final UsersInteractor mUsersInteractor;

    public TomorrowViewModel(Application application, TomorrowInteractor tomorrowInteractor, UsersInteractor usersInteractor) {
        super(application);
        this.loadingChildsLiveData = new MutableLiveData<>();
        this.homeWorkData = PublishSubject.create();

        mTomorrowInteractor = tomorrowInteractor;
        mUsersInteractor = usersInteractor;
    }

    public LiveData<String> errorHandling() {
        return this.errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return this.loadingDataLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Returns the same subject on every call; it emits one list for each successful
     * getTomorrowHomeWork call.
     */
    public PublishSubject<List<HomeWorkTomorrowModel>> homeWorkForToday() {
        return homeWorkData;
    }

    public void getTomorrowHomeWork(Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>> listHomeWorks) {
        showLoading();

        // With subscribeOn(io), Observable.just emits on an io thread, and the interactor then
        // switches to the computation scheduler for the work.
        Observable<Pair<List<TableWeekHWDBModel>, List<TableWeekHWDBModel>>> task = Observable.just(listHomeWorks);

        Disposable disposable = mTomorrowInteractor.getHomeTomorrowHomework(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    homeWorkData.onNext(models);
                    hideLoading();
                }, throwable -> {
                    showError(throwable);
                    Timber.d(throwable);
                    hideLoading();
                });

        // The subscription is kept in the base class's composite disposable rather than returned
        // to the caller.
        getCompositeDisposable().add(disposable);
    }
}
