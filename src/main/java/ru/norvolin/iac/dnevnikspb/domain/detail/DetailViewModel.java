/*
 * Loads data for a detail screen through IRepository.userLogin and publishes the result to an
 * untyped LiveData. loadData turns the inherited loading flag on, runs the request on an io
 * thread, and delivers either the value or the error on the main thread.
 */
package ru.norvolin.iac.dnevnikspb.domain.detail;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.domain.BaseViewModel;

public class DetailViewModel extends BaseViewModel {
    /**
     * Raw type, so whatever the repository emits is stored unchecked, and loadMainData hands it
     * out as MutableLiveData<?>.
     */
    private MutableLiveData mAllDataLiveData= new MutableLiveData();
    private final IRepository mMRepository;

    public DetailViewModel(Application application, IRepository repository){
        super(application);
        mMRepository = repository;
    }

    public MutableLiveData<?> loadMainData(){
        return mAllDataLiveData;
    }

    public LiveData<String> errorHandling(){
        return errorDataLiveData;
    }

    public MutableLiveData<Boolean> loadingHandling(){
        return loadingDataLiveData;
    }

    public void loadData(){
        // Both callbacks below call hideLoading; the success callback also posts the value.
        showLoading();
        // The observeOn to the main thread is required because the success callback uses setValue,
        // which LiveData only accepts on the main thread.
        Disposable disposable = mMRepository.userLogin("", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            mAllDataLiveData.setValue(s);
                            hideLoading();
                        },
                        e -> {
                            showError(e);
                            hideLoading();
                        }
                );

        // Kept in the base class's composite so that this request can be disposed together with
        // the others it tracks.
        getCompositeDisposable().add(disposable);
    }
}
