/*
 * Exposes the current user, their teachers and their classroom teacher through LiveData. Each load
 * method starts from UsersInteractor.getCurrentUser and chains into TeachersInteractor. The chain
 * subscribes on the io scheduler, observes on the Android main thread and registers its Disposable
 * with the inherited composite. loadTeachers and loadBySubject share loadTeachersList and differ
 * only in which LiveData receives the list. Loading ends either through doFinally or by calling
 * hideLoading in each of the three subscriber callbacks.
 */
package ru.norvolin.iac.dnevnikspb.domain.teachers;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ClassRoomTeacherModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter.TeachersItemViewModel;

import timber.log.Timber;

public class TeachersViewModel extends BaseViewModel {
    private MutableLiveData<List<TeachersItemViewModel>> mTeachersData = new MutableLiveData<>();
    /**
     * Filled only by loadBySubject, with the same unfiltered list that loadTeachers puts into
     * mTeachersData.
     */
    private MutableLiveData<List<TeachersItemViewModel>> mTeachersBySubjectData = new MutableLiveData<>();
    private MutableLiveData<ClassRoomTeacherModel> mClassroomData = new MutableLiveData<>();

    /**
     * Kept private and mutable; callers read it through userData(), which returns it as LiveData.
     */
    private MutableLiveData<ChildsDBModel> userData = new MutableLiveData<>();

    private final TeachersInteractor mInteractor;
    private final UsersInteractor mUsersInteractor;

    public TeachersViewModel(Application application, TeachersInteractor interactor, UsersInteractor usersInteractor) {
        super(application);
        this.mInteractor = interactor;
        this.mUsersInteractor = usersInteractor;
    }

    public LiveData<String> errorHandling() {
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling() {
        return loadingDataLiveData;
    }

    public MutableLiveData<List<TeachersItemViewModel>> getTeachersData() {
        return mTeachersData;
    }

    public LiveData<ClassRoomTeacherModel> getClassroomData() {
        return mClassroomData;
    }

    public MutableLiveData<List<TeachersItemViewModel>> getTeachersBySubjectData() {
        return mTeachersBySubjectData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Publishes the current user record as is. Unlike the other loaders here, its errors are also
     * logged with Timber.
     */
    public void loadUser() {
        showLoading();
        Disposable d = mUsersInteractor.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    userData.setValue(data);
                    hideLoading();
                }, e -> {
                    showError(e);
                    Timber.d(e);
                    hideLoading();
                }, this::hideLoading);
        getCompositeDisposable().add(d);
    }

    /**
     * doFinally hides loading after success, error or an empty Maybe, and also if the subscription
     * is disposed first. When the user or the teacher list is absent, nothing is published.
     */
    public void loadTeachers() {
        showLoading();
        Disposable d = loadTeachersList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(data -> mTeachersData.setValue(data), this::showError);
        getCompositeDisposable().add(d);
    }

    public LiveData<ChildsDBModel> userData() {
        return userData;
    }

    @Deprecated
    public void loadBySubject() {
        showLoading();
        Disposable d = loadTeachersList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(data -> mTeachersBySubjectData.setValue(data), this::showError);
        getCompositeDisposable().add(d);
    }

    /**
     * Wraps each teacher in a TeachersItemViewModel with a running index that starts at 0 and
     * follows repository order, e.g. three teachers get 0, 1 and 2. The counter is local to the
     * map call, so each load numbers from 0 again.
     */
    private Maybe<List<TeachersItemViewModel>> loadTeachersList() {
        return mUsersInteractor.getCurrentUser().flatMap(mInteractor::getTeachers)
                .map(baseModels -> {
                    List<TeachersItemViewModel> mitems = new ArrayList<>();
                    int num = 0;
                    for (TeachersDBModel m : baseModels) {
                        mitems.add(new TeachersItemViewModel(num++, m));
                    }
                    return mitems;
                });
    }

    /**
     * Looks up the classroom teacher by the current user's group id through the interactor. An
     * empty result leaves mClassroomData unchanged.
     */
    public void loadClassRoomData() {
        showLoading();
        Disposable d = mUsersInteractor.getCurrentUser()
                .flatMap(mInteractor::getClassroomTeachers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(data -> mClassroomData.setValue(data), this::showError);
        getCompositeDisposable().add(d);
    }

}
