/*
 * Gives view models a shared base that holds a disposable container and loading and error LiveData
 * for subclasses. The container is released when the view model is cleared. showError logs the
 * throwable and posts a fixed user-facing message in place of the error text.
 */
package ru.norvolin.iac.dnevnikspb.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.norvolin.iac.dnevnikspb.utils.DebugUtils

import timber.log.Timber

abstract class BaseHiltViewModel : ViewModel() {

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    protected var errorDataLiveData: MutableLiveData<String> = MutableLiveData()
    protected var loadingDataLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }

    /**
     * Disposes the container early by calling onCleared directly, so anything added to it
     * afterwards is disposed as soon as it is added.
     */
    fun clearAll() {
        onCleared()
    }

    /**
     * Assigning LiveData.value must happen on the main thread, so results should be observed there
     * before these are called.
     */
    fun showLoading() {
        loadingDataLiveData.value = true
    }

    fun hideLoading() {
        loadingDataLiveData.value = false
    }

    fun showError(error: Throwable) {
        Timber.e(error)
        DebugUtils.logException(error)
        errorDataLiveData.value = "Ошибка получения данных. Попробуйте чуть позже"
    }
}
