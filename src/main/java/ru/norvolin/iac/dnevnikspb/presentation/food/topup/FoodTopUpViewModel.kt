/*
 * Loads the data for the food top-up screen and keeps it in a state flow. Bank requisites, the
 * payment URL and the current user are fetched together on io threads. The user's regID and the
 * requisites' account number then drive a second request for per-bank payment instructions. The
 * merged result is written into the state on the main thread. A failure that reaches the error
 * handler emits a one-shot custom error, and the loading flag is shown at the start and hidden on
 * success or error.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import ru.norvolin.iac.dnevnikspb.data.models.AccountNumber.Companion.toAccount
import ru.norvolin.iac.dnevnikspb.data.models.PaymentInstructionsDomain
import ru.norvolin.iac.dnevnikspb.data.sources.remote.PaymentUrl
import ru.norvolin.iac.dnevnikspb.domain.BaseHiltViewModel
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class FoodTopUpViewModel @Inject constructor(
    private val usersInteractor: UsersInteractor,
    private val requisitesInteractor: RequisitesPopupInteractor
) : BaseHiltViewModel() {

    private val _topUpDataKtx = MutableStateFlow(TopUpUiData())
    /**
     * Exposes the same MutableStateFlow object, so holders of this property can also write the
     * state.
     */
    val topUpDataKtx = _topUpDataKtx

    private val customErrorDataLiveData = SingleLiveEvent<Boolean>()
    fun customErrorHandling(): LiveData<Boolean> = customErrorDataLiveData
    fun errorHandling(): LiveData<String> = errorDataLiveData
    fun loadingHandling(): MutableLiveData<Boolean> = loadingDataLiveData

    /**
     * Once set, this flag stays true because the shown code never resets it.
     */
    private var errorAlreadyShown = false

    private fun showCustomError(throwable: Throwable) {
        // Only the first failure posts false, and later failures emit nothing to observers.
        if (!errorAlreadyShown) customErrorDataLiveData.value = false
        errorAlreadyShown = true
    }

    fun loadInstructions() {
        showLoading()
        val requisitesQuery = requisitesInteractor
            .requisites()
            .subscribeOn(Schedulers.io())
        val paymentUrlQuery = requisitesInteractor
            .getPaymentUrl()
            .subscribeOn(Schedulers.io())
            .onErrorReturn { PaymentUrl() }
        val currentUserQuery = usersInteractor.currentUser

        // All three sources must succeed before the flatMap runs.
        val disposable = Maybe.zip(requisitesQuery, paymentUrlQuery, currentUserQuery) { requisites, paymentUrl, currentModelRegister ->
                Triple(requisites, paymentUrl, currentModelRegister)
            }.flatMap { (requisites, paymentUrl, currentModelRegister) ->
                val regID = currentModelRegister.regID
                // The account number is taken from the requisites' notes and converted before it
                // is used as a query key.
                val account = requisites.mNotes.mAccountNumber.toAccount()
                // Requisites and URL are re-wrapped with Maybe.just so all three values reach the
                // subscriber together.
                Maybe.zip(
                    requisitesInteractor.getPaymentInstructions(regID, account)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn { emptyList() },
                    Maybe.just(requisites),
                    Maybe.just(paymentUrl))
                { a, b, c -> Triple(a, b, c) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (paymentInstructions, requisites, paymentUrl) ->
                    // Retry until the state is replaced without a concurrent change
                    do {
                        // The loop copies the current state and keeps fields not set here, then
                        // retries compareAndSet if another writer replaced the value in between.
                        val current = _topUpDataKtx.value
                        val updated = current.copy(
                            paymentInstructions = paymentInstructions.toUiPaymentInstructions(),
                            accountNumber = requisites.mNotes.mAccountNumber,
                            paymentUrl = paymentUrl
                        )
                    } while (!_topUpDataKtx.compareAndSet(current, updated))
                hideLoading()
            }, {
                showCustomError(it)
                Timber.d(it)
                hideLoading()
            })
        // Adds the subscription to compositeDisposable, which is held by BaseHiltViewModel.
        compositeDisposable.add(disposable)
    }
}

/**
 * Maps each domain item one-to-one, keeping list order, and the domain slug becomes the UI tag.
 */
private fun List<PaymentInstructionsDomain>.toUiPaymentInstructions(): List<PaymentInstructionsUi> {
    return map {
        PaymentInstructionsUi(it.bankName, it.link, it.slug)
    }
}
