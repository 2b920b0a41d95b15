/*
 * Keeps the Rx subscriptions and the LiveData error and loading channels that a subclass view
 * model shares with its screen. Subclasses add their subscriptions to getCompositeDisposable(),
 * and onCleared disposes all of them when the view model is cleared. The show and hide methods use
 * setValue, so they must be called on the main thread.
 */
package ru.norvolin.iac.dnevnikspb.domain;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import ru.norvolin.iac.dnevnikspb.utils.DebugUtils;

import timber.log.Timber;

/**
 * Java twin of BaseHiltViewModel for the view models built by ViewModelFactory: one subscription
 * container and the error and loading channels, plus the application.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected MutableLiveData<String> errorDataLiveData = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loadingDataLiveData = new MutableLiveData<>();

    protected BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A disposed CompositeDisposable disposes anything added to it later at once, so late
        // subscriptions are cancelled too.
        if (!compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }

    public void showLoading() {
        loadingDataLiveData.setValue(true);
    }

    public void hideLoading() {
        loadingDataLiveData.setValue(false);
    }

    /**
     * The cause goes only to the logs; the screen always gets the same fixed message.
     */
    public void showError(Throwable error) {
        Timber.e(error);
        DebugUtils.logException(error);
        errorDataLiveData.setValue("Ошибка получения данных. Попробуйте чуть позже");
    }
}
