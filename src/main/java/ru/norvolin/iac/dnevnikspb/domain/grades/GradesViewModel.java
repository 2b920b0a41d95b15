/*
 * Loads the current user's subject results and publishes them to the grades screen as a list of
 * GradesEntity. loadGrades resolves the user, asks GradesInteractor for results by that user's
 * education and group, turns the sorted map into a list and sets it into gradesMutableData. The
 * loading and error LiveData inherited from BaseViewModel report progress and failures.
 */
package ru.norvolin.iac.dnevnikspb.domain.grades;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;

import timber.log.Timber;

public class GradesViewModel extends BaseViewModel {

    private final GradesInteractor mInteractor;
    private final UsersInteractor mUsersInteractor;
    private MutableLiveData<List<GradesEntity>> gradesMutableData = new MutableLiveData<>();

    public MutableLiveData<List<GradesEntity>> getGradesMutableData() {
        return gradesMutableData;
    }

    public GradesViewModel(Application application, GradesInteractor pInteractor, UsersInteractor pUsersInteractor) {
        super(application);
        this.mInteractor = pInteractor;
        this.mUsersInteractor = pUsersInteractor;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }


    public LiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    public void loadGrades() {
        showLoading();
        // If no current user is emitted, the chain completes empty: only the completion callback
        // runs, which hides loading and leaves the previous list in place.
        Disposable disposable = mUsersInteractor.getCurrentUser()
                .flatMap(model -> mInteractor.getSubjectResults(model.mEducationId, model.mGroupId))
                .map(sortedMap -> {
                    List<GradesEntity> list = new ArrayList<>();
                    for (SubjectResultModelNew srmn : sortedMap.values()) {
                        // The id is the list size before adding, so entities are numbered 0, 1, 2
                        // in the map's key order.
                        list.add(
                                new GradesEntity(list.size(), srmn)
                        );
                    }
                    return list;
                })
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gradesList -> {
                    hideLoading();
                    // LiveData setValue is only allowed on the main thread, which is why results
                    // are observed on AndroidSchedulers.mainThread before this runs.
                    gradesMutableData.setValue(gradesList);
                }, throwable -> {
                    Timber.d(throwable);
                    showError(throwable);
                    hideLoading();
                }, () -> hideLoading());

        getCompositeDisposable().add(disposable);
    }
}
