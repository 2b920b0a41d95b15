/*
 * Loads requisites for a popup and exposes the model to the view as LiveData, along with the error
 * and loading streams inherited from BaseViewModel. loadRequisites fetches off the main thread,
 * posts the model to mData, and adds the subscription to the base class's composite disposable.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.requisites;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent;

public class RequisitsPopupViewModel extends BaseViewModel {
    private final RequisitesPopupInteractor mInteractor;
    /**
     * Typed as MutableLiveData but backed by SingleLiveEvent, so delivery follows that class
     * rather than plain MutableLiveData.
     */
    private MutableLiveData<RequisitesModel> mData = new SingleLiveEvent<>();

    public LiveData<RequisitesModel> getData() {
        return mData;
    }

    public RequisitsPopupViewModel(Application application, RequisitesPopupInteractor interactor) {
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

    public void loadRequisites() {
        // The fetch runs on the io scheduler and the result arrives on the main thread, where
        // setValue must be called. doFinally runs hideLoading after success, error or disposal.
        final Disposable disposable = mInteractor.requisites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(model -> mData.setValue(model), this::showError);
        // Kept in BaseViewModel's composite disposable so this subscription can be disposed
        // together with the others.
        getCompositeDisposable().add(disposable);
    }
}
