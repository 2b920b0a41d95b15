/*
 * Lets screens of the main menu pass events to each other through RxJava PublishSubjects. One side
 * calls a method such as updateUser, sortBtnClick or onActivityResult, and every subscriber of the
 * matching subject at that moment gets the value. A PublishSubject stores nothing, so a subscriber
 * added after an emission misses it. updateUserCurrentUser loads the current user from the
 * repository and emits that user on the same channel as updateUser.
 */
package ru.norvolin.iac.dnevnikspb.domain.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;

import timber.log.Timber;

public class SharedMainMenuViewModel extends BaseViewModel {
    private PublishSubject<ChildsDBModel> userChangedData = PublishSubject.create();
    private PublishSubject<ResultData> resultData = PublishSubject.create();
    private PublishSubject<Integer> sortClickData = PublishSubject.create();
    private PublishSubject<Boolean> sortClickBtnData = PublishSubject.create();
    private final IRepository mMRepository;
    private final ISharedPrefs mSharedPrefs;

    public SharedMainMenuViewModel(Application application, IRepository mRepository, ISharedPrefs sharedPrefs) {
        super(application);
        this.mMRepository = mRepository;
        this.mSharedPrefs = sharedPrefs;
    }


    public PublishSubject<ResultData> getResultData() {
        return resultData;
    }

    public PublishSubject<ChildsDBModel> onUserChanged() {
        return userChangedData;
    }

    public void updateUser(ChildsDBModel user) {
        // The id is saved before the emission, so a subscriber that reads the stored id on
        // receiving the event already sees the new one.
        mSharedPrefs.saveCurrentUser(user.userId);
        userChangedData.onNext(user);
    }

    @SuppressLint("CheckResult")
    public void updateUserCurrentUser(List<ChildsDBModel> childsDBModels) {
        Disposable disposable = mMRepository.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // It emits on the same subject as updateUser, so subscribers cannot tell a
                    // reload from a manual switch.
                    userChangedData.onNext(model);
                }, Timber::d);
        getCompositeDisposable().add(disposable);
    }

    public void sortingClick(int id) {
        sortClickData.onNext(id);


    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to the view model that
     * created it.
     */
    public class ResultData {
        public final int mRequestCode;
        public final int mResultCode;
        public final Intent mData;

        public ResultData(int requestCode, int resultCode, Intent data) {
            mRequestCode = requestCode;
            mResultCode = resultCode;
            mData = data;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // It forwards an activity result to subscribers of getResultData, and the Intent may be
        // null if the caller passes none.
        resultData.onNext(new ResultData(requestCode, resultCode, data));
    }


    public PublishSubject<Boolean> onSortBtnClick() {
        return sortClickBtnData;
    }

    public void sortBtnClick() {
        sortClickBtnData.onNext(true);
    }
}
