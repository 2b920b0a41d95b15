/*
 * Loads the child list for the selection popup off the main thread and exposes it through
 * getResultChildren. Errors and the loading flag are shared through the base view model's
 * LiveData.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.childrens;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.presentation.popups.childrens.SelectChildItemViewModel;

public class SelectChildrenPopupViewModel extends BaseViewModel {

    private MutableLiveData<List<SelectChildItemViewModel>> mChildren = new MutableLiveData<>();
    private final SelectChildrenPopupInteractor mInteractor;

    public SelectChildrenPopupViewModel(Application application,
                                        SelectChildrenPopupInteractor interactor) {
        super(application);
        mInteractor = interactor;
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

    public MutableLiveData<List<SelectChildItemViewModel>> getResultChildren() {
        return mChildren;
    }

    /**
     * Fetches on the io scheduler and sets mChildren on the main thread, as LiveData.setValue
     * requires. Failures go to showError, and doFinally clears the loading flag on any outcome.
     * The subscription joins the base composite disposable.
     */
    public void getChildren() {
        Disposable disposable =
                mInteractor.getChildrenData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideLoading)
                        .subscribe(items -> mChildren.setValue(items),
                                this::showError);
        getCompositeDisposable().add(disposable);
    }
}
