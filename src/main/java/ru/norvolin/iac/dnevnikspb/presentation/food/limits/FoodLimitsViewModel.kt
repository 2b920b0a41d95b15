/*
 * Backs a food-limits screen. loadData fetches the current user and requisites, then the food
 * settings and buffet limit, and maps them into one LimitsUiData held in a state flow. The edit
 * handlers pass typed amounts through priceFormatter and copy them into that state, and
 * onSaveClick sends the state back and replaces it with the server's answer. Both network chains
 * run on the io scheduler, deliver results on the main thread, and are bracketed by showLoading
 * and hideLoading. Failures go either to a one-shot message event or to an error flag event that
 * fires only once.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus
import ru.norvolin.iac.dnevnikspb.data.models.AccountNumber
import ru.norvolin.iac.dnevnikspb.data.models.FoodSettingsDomain
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel
import ru.norvolin.iac.dnevnikspb.data.sources.remote.CustomError
import ru.norvolin.iac.dnevnikspb.data.sources.remote.LimitBuffetDomain
import ru.norvolin.iac.dnevnikspb.domain.BaseHiltViewModel
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor
import ru.norvolin.iac.dnevnikspb.presentation.food.transfer.priceFormatter
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent

import timber.log.Timber

class FoodLimitsViewModel @Inject constructor(
    private val usersInteractor: UsersInteractor,
    private val requisitesInteractor: RequisitesPopupInteractor
): BaseHiltViewModel() {

    private val customMessageLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Once set, this stays true for the life of the ViewModel, so customErrorDataLiveData is
     * posted at most once.
     */
    private var errorAlreadyShown = false
    private val customErrorDataLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _limitsDataKtx: MutableStateFlow<LimitsUiData> =
        MutableStateFlow(LimitsUiData())
    /**
     * Returns the same flow instance that every handler updates, so collectors see each load, edit
     * and save.
     */
    val limitsDataKtx: MutableStateFlow<LimitsUiData>
        get() = _limitsDataKtx
    fun getCustomMessageLiveData(): SingleLiveEvent<String> {
        return customMessageLiveData
    }
    fun customErrorHandling(): LiveData<Boolean> {
        return customErrorDataLiveData
    }
    fun errorHandling(): LiveData<String> {
        return errorDataLiveData
    }
    fun loadingHandling(): MutableLiveData<Boolean> {
        return loadingDataLiveData
    }

    /**
     * Posts false only on the first failure. Later failures keep the flag set and post nothing,
     * whatever the throwable is.
     */
    private fun showCustomError(throwable: Throwable) {
        if (!errorAlreadyShown) {
            customErrorDataLiveData.value = false
        }
        errorAlreadyShown = true
    }

    /**
     * The first zip needs both the user and the requisites. If either Maybe completes empty, the
     * zip completes empty and flatMap never runs, so the state stays unchanged and only
     * hideLoading fires. The account number from the requisites goes to getSettings, and the
     * user's regID goes to both inner requests.
     */
    fun loadData() {
        showLoading()
        compositeDisposable.add(
            Maybe
                .zip(
                    usersInteractor.currentUser,
                    requisitesInteractor.requisites()
                        .subscribeOn(Schedulers.io())
                ) { user: ChildsDBModel, requisites: RequisitesModel -> Pair(user, requisites) }
                .flatMap { (user: ChildsDBModel, requisites: RequisitesModel) ->
                    Maybe.zip(
                        requisitesInteractor.getSettings(
                            user.regID,
                            AccountNumber(requisites.mNotes.mAccountNumber)
                        ),
                        requisitesInteractor.getLimitBuffet(user.regID)
                            .subscribeOn(Schedulers.io())
                    ) { settings: FoodSettingsDomain, limitBuffet: LimitBuffetDomain ->
                        Pair(settings, limitBuffet)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after success, error, empty completion or disposal, so the
                    // loading indicator is cleared in every case.
                    hideLoading()
                }
                .subscribe({ (settings, limitBuffet) ->
                    _limitsDataKtx.update {
                        // Replaces the whole state. Every field that toUiModel does not set takes
                        // the LimitsUiData default, so earlier edits and the edited flag are
                        // dropped.
                        settings.toUiModel(limitBuffet)
                    }
                }) { throwable: Throwable ->
                    showCustomError(throwable)
                    Timber.d(throwable)
                }
        )
    }

    fun onCheckAutoPayBoxClick(isChecked: Boolean)
    {
        _limitsDataKtx.update {
            it.copy(
                checkAutoPayBoxChecked = isChecked
            )}
    }

    fun onHotMinAmount(amount: TextFieldValue)
    {
        // Reads the current text before updating, so priceFormatter can compare the new input with
        // the last accepted value.
        val newMinHotAmount = onAmountChange(amount, _limitsDataKtx.value.hotMinAmount.text)
        _limitsDataKtx.update {
            it.copy(
                hotMinAmount = newMinHotAmount
            )}
    }

    fun onBuffetMinAmount(amount: TextFieldValue)
    {
        val newMinBuffetAmount = onAmountChange(amount, _limitsDataKtx.value.buffetMinAmount.text)
        _limitsDataKtx.update {
            it.copy(
                buffetMinAmount = newMinBuffetAmount
            )}
    }

    fun onBuffetMaxAmount(amount: TextFieldValue)
    {
        // Works like the other amount handlers, but it also marks the buffet maximum as edited so
        // that onSaveClick will send it.
        val newMaxBuffetAmount = onAmountChange(amount, _limitsDataKtx.value.buffetMaxAmount.text)
        _limitsDataKtx.update {
            it.copy(
                buffetMaxHasChenged = if (_limitsDataKtx.value.buffetMaxAmount.text != amount.text) true else _limitsDataKtx.value.buffetMaxHasChenged,
                buffetMaxAmount = newMaxBuffetAmount
            )}
    }

    private fun onAmountChange(newTextFieldValueState: TextFieldValue, lastTextValue: String): TextFieldValue {
        return newTextFieldValueState.priceFormatter(lastTextValue)
    }

    fun onSaveClick()
    {
        showLoading()
        // Settings are always sent, but the buffet limit only when edited. With an unedited limit
        // only the settings result is used and the buffet maximum on screen is kept.
        compositeDisposable.add(
            Maybe
                .zip(
                    usersInteractor.currentUser,
                    requisitesInteractor.requisites()
                        .subscribeOn(Schedulers.io())
                ) { user: ChildsDBModel, requisites: RequisitesModel -> Pair(user, requisites) }
                .flatMap { (user: ChildsDBModel, requisites: RequisitesModel) ->
                    requisitesInteractor
                        .setSettings(
                            user.regID,
                            AccountNumber(requisites.mNotes.mAccountNumber),
                            _limitsDataKtx.value.buffetMinAmount.text,
                            _limitsDataKtx.value.hotMinAmount.text,
                            if (_limitsDataKtx.value.checkAutoPayBoxChecked) AutoTransferStatus.ALLOW else AutoTransferStatus.DENNY
                        )
                        .subscribeOn(Schedulers.io())
                        .let { settingsRequest ->
                            // The buffet limit is only sent when the user has edited it
                            if (!_limitsDataKtx.value.buffetMaxHasChenged)
                                // A null second element marks that no buffet request was made. In
                                // the edited branch, parseInt runs while the chain is built inside
                                // flatMap. Text that is not a plain integer, such as an empty
                                // field, therefore throws there and reaches the error handler as a
                                // non-CustomError.
                                settingsRequest.map { settings -> Pair<FoodSettingsDomain, LimitBuffetDomain?>(settings, null) }
                            else settingsRequest.zipWith(
                            requisitesInteractor.setLimitBuffet(
                                user.regID,
                                Integer.parseInt(_limitsDataKtx.value.buffetMaxAmount.text)
                            )
                                .subscribeOn(Schedulers.io()),
                            BiFunction { settings: FoodSettingsDomain, limitBuffet: LimitBuffetDomain ->
                                Pair<FoodSettingsDomain, LimitBuffetDomain?>(settings, limitBuffet)
                            }
                        )
                        }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    hideLoading()
                }
                .subscribe({ (settings, limitBuffet) ->
                    _limitsDataKtx.update {
                        val model = settings.toUiModel(limitBuffet)
                        // Without this copy, toUiModel would turn the null limit into "0". For
                        // example, an unedited maximum of "500" would show "0" after saving.
                        if (limitBuffet == null) model.copy(buffetMaxAmount = it.buffetMaxAmount) else model
                    }
                }){ throwable: Throwable ->
                    val exception = throwable as? CustomError
                    if(exception != null) {
                        // The message is delivered through a SingleLiveEvent, so each failure is
                        // shown once rather than replayed to new observers.
                        showMessage(exception.message)
                    } else {
                        showCustomError(throwable)
                    }
                    Timber.d(throwable)
                }
        )
    }

    private fun showMessage(message: String?) {
        if (message != null) {
            customMessageLiveData.value = message
        }
    }
}

const val DEF_TEXT = "0"


/**
 * The auto-pay box is checked only for ALLOW. A missing limit becomes the text "0". Amounts are
 * written with toString, without going through priceFormatter.
 */
private fun FoodSettingsDomain.toUiModel(limits: LimitBuffetDomain? = null) = LimitsUiData(
    buffetMinAmount = TextFieldValue(minBuffetBallance.toString()),
    hotMinAmount = TextFieldValue(minHotBallance.toString()),
    checkAutoPayBoxChecked = autoTransferStatus == AutoTransferStatus.ALLOW,
    buffetMaxAmount = TextFieldValue((limits?.limit ?: 0).toString())
)
