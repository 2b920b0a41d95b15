/*
 * Loads a subject screen's data for the current user and publishes it through LiveData fields.
 * Each load method first calls showLoading. It then builds an RxJava chain that starts from
 * UsersInteractor.getCurrentUser and passes the user's group or education ids to
 * SubjectsInteractor. The chain subscribes on the io scheduler, delivers on the Android main
 * thread, and adds its Disposable to the composite from BaseViewModel. Success, error and empty
 * completion each end the loading state, so a missing user or an empty result still calls
 * hideLoading. Errors reach the UI through showError and the inherited LiveData returned by
 * errorHandling.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor;
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent;

import timber.log.Timber;

public class SubjectsViewModel extends BaseViewModel {
    private final SubjectsInteractor mInteractor;
    private final UsersInteractor mUsersInteractor;

    private MutableLiveData<List<PeriodsDBModel>> periodsData = new MutableLiveData<>();
    private MutableLiveData<SummObject> subjTeacherMutableData = new MutableLiveData<>();
    private MutableLiveData<List<PlanModelEntity>> homeWorkPlan = new MutableLiveData<>();
    private MutableLiveData<String> progressListMutableData = new MutableLiveData<>();
    /**
     * Set to true only when the progress table query fails with an InteractorError of type
     * EMPTY_DATA.
     */
    private SingleLiveEvent<Boolean> clearSingleLiveEvent = new SingleLiveEvent<>();

    public SubjectsViewModel(Application application, SubjectsInteractor interactor, UsersInteractor mUsersInteractor) {
        super(application);
        this.mInteractor = interactor;
        this.mUsersInteractor = mUsersInteractor;
    }

    public MutableLiveData<List<PlanModelEntity>> getHomeWorkPlan() {
        return homeWorkPlan;
    }

    public MutableLiveData<String> getProgressListMutableData() {
        return progressListMutableData;
    }

    public SingleLiveEvent<Boolean> getClearSingleLiveEvent() {
        return clearSingleLiveEvent;
    }

    public MutableLiveData<SummObject> getSubjTeacherMutableData() {
        return subjTeacherMutableData;
    }

    public MutableLiveData<List<PeriodsDBModel>> getPeriodsData() {
        return periodsData;
    }

    public void loadPeriodsData() {
        loadPeriods();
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

    /**
     * Resolves the current user, then requests periods for that user's mGroupId. The third
     * callback hides loading when either Maybe completes empty, and periodsData keeps its previous
     * value in that case.
     */
    private void loadPeriods() {
        showLoading();
        Disposable d = mUsersInteractor.getCurrentUser()
                .flatMap(user -> mInteractor.getPeriods(user.mGroupId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoading();
                    periodsData.setValue(data);
                }, e -> {
                    Timber.d(e);
                    showError(e);
                    hideLoading();
                }, this::hideLoading);
        getCompositeDisposable().add(d);
    }

    /**
     * Builds a SummObject for one subject. The user's mGroupId selects the results query, and
     * Maybe.zip waits for the subject result, the teachers of that subject and the name. If the
     * results query fails, or the map has no entry for subjName (RxJava 2 turns a null returned
     * from map into an error), onErrorReturnItem substitutes a new SubjectResultModelNew built
     * from subjName and subjId. Teachers are kept only if their mSubjectsId contains subjId;
     * toList always yields a list, so the teacher is the first match or null, e.g. matches [A, B]
     * give A.
     */
    public void loadSubjectWithTeachers(int educationId, int subjId, String subjName) {
        showLoading();
        Disposable d = mUsersInteractor.getCurrentUser()
                .map(user -> user.mGroupId)
                .flatMap(groupId -> Maybe.zip(
                        mInteractor.getSubjectsResultsNew2(educationId, groupId.intValue()).map(stringSubjectResultModelNewMap -> stringSubjectResultModelNewMap.get(subjName)).onErrorReturnItem(new SubjectResultModelNew(subjName, subjId, subjId)),
                        mInteractor.getTeachers(educationId)
                                .toObservable()
                                .flatMap(Observable::fromIterable)
                                .filter(teachersDBModel -> teachersDBModel.mSubjectsId.contains(subjId))
                                .toList()
                                .toMaybe(),
                        Maybe.just(subjName),
                        (result, teachers, name) -> new SummObject(result,
                                teachers.isEmpty() ? null : teachers.get(0), name)))
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(summaryData -> {
                    hideLoading();
                    subjTeacherMutableData.setValue(summaryData);
                }, e -> {
                    Timber.d(e);
                    showError(e);
                    hideLoading();
                }, this::hideLoading);
        getCompositeDisposable().add(d);
    }

    /**
     * Fetches the progress table for a subject and date range using the user's education ids.
     * doFinally ends loading on every outcome, including disposal before completion.
     */
    public void loadProgressTableData(int id_subject, String dateStart, String dateEnd) {
        showLoading();
        Disposable d = mUsersInteractor.getCurrentUser()
                .flatMap(user -> mInteractor.getTableSubjectPaged(user.getEducationIdAsList(), id_subject, dateStart, dateEnd))
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(s -> progressListMutableData.setValue(s), e -> {
                    // An InteractorError of type EMPTY_DATA fires clearSingleLiveEvent instead of
                    // an error. Other InteractorError types are neither logged nor shown, while
                    // any other exception is logged and passed to showError.
                    if (e instanceof InteractorError) {
                        if (InteractorError.TYPES.EMPTY_DATA.equals(((InteractorError) e).getTypes())) {
                            clearSingleLiveEvent.setValue(true);
                        }
                    } else {
                        Timber.d(e);
                        showError(e);
                    }
                });
        getCompositeDisposable().add(d);
    }

    /**
     * Same flow as loadProgressTableData but for the homework plan, with no special case for
     * InteractorError: every error is logged and shown, and an empty result only hides loading.
     */
    public void loadHomeWorkPlanData(int id_subject, String dateStart, String dateEnd) {
        showLoading();

        Disposable d = mUsersInteractor.getCurrentUser()
                .flatMap(user -> mInteractor.getTablePlanSubjectPaged(user.getEducationIdAsList(), id_subject, dateStart, dateEnd))
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoading();
                    homeWorkPlan.setValue(data);
                }, e -> {
                    Timber.d(e);
                    showError(e);
                    hideLoading();
                }, this::hideLoading);
        getCompositeDisposable().add(d);
    }
}
