/*
 * Drives the food-money transfer screen. loadData zips three Maybe requests from the requisites
 * interactor and, on the main thread, folds the results into transferDataKtx, the single state the
 * UI reads. Choosing an account, typing an amount and toggling the popup change that state
 * locally. Toggling the agreement and making a transfer go back to the interactor, then either
 * patch the state or reload it all. Each request shows loading first and hides it in doFinally,
 * and failures are logged and reported through customErrorDataLiveData, guarded by
 * errorAlreadyShown.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.norvolin.iac.dnevnikspb.data.models.AccountNumber
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel
import ru.norvolin.iac.dnevnikspb.domain.BaseHiltViewModel
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor
import ru.norvolin.iac.dnevnikspb.presentation.ConsumableProperty
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent
import timber.log.Timber

/**
 * Loads accounts, agreement and requisites for the transfer screen and publishes the combined
 * state through transferDataKtx.
 */
@HiltViewModel
class FoodTransferViewModel @Inject constructor(
    private val usersInteractor: UsersInteractor,
    private val requisitesInteractor: RequisitesPopupInteractor,
) : BaseHiltViewModel() {

    /**
     * Set by the first failure so later failures push no further error event until resetErrorFlag
     * clears it.
     */
    private var errorAlreadyShown = false
    /**
     * Every change goes through update with copy, so fields not named in a copy keep their current
     * values.
     */
    val transferDataKtx = MutableStateFlow(TransferUiData())
    private val customErrorDataLiveData = SingleLiveEvent<Boolean>()
    fun customErrorHandling(): LiveData<Boolean> = customErrorDataLiveData
    fun errorHandling(): LiveData<String> = errorDataLiveData
    fun loadingHandling(): MutableLiveData<Boolean> = loadingDataLiveData

    private fun showCustomError(throwable: Throwable) {
        // Emits false only while the flag is clear; the throwable is not read here, and callers
        // log it themselves.
        if (!errorAlreadyShown) customErrorDataLiveData.value = false
        errorAlreadyShown = true
    }

    private fun resetErrorFlag() {
        errorAlreadyShown = false
    }

    fun loadData() {
        showLoading()
        val accountsObservable = requisitesInteractor.getAccounts().subscribeOn(Schedulers.io())
        val agreementObservable = requisitesInteractor.getAgreement().subscribeOn(Schedulers.io())
        val requisitesObservable = requisitesInteractor.requisites().subscribeOn(Schedulers.io())
        // Maybe.zip emits only when all three sources succeed; if any completes empty, neither
        // callback runs and only hideLoading happens.
        compositeDisposable.add(
            Maybe.zip(
                accountsObservable,
                agreementObservable,
                requisitesObservable
            ) { accounts, agreement, requisites -> Triple(accounts, agreement, requisites) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({ (accounts, agreement, requisites) ->
                    updateItems(accounts.toAccountListItem(), agreement, requisites)
                }, { error ->
                    showCustomError(error)
                    Timber.d(error)
                })
        )
    }

    /**
     * agreement and requisites default to null; a null requisites keeps the stored requisite, but
     * agreement is always overwritten with what is passed.
     */
    private fun updateItems(
        accounts: List<AccountListItem>,
        agreement: AgreementDomain? = null,
        requisites: RequisitesModel? = null
    ) {
        requisites?.let {
            transferDataKtx.update {
                it.copy(requisite = requisites)
            }
        }
        // Needs at least one selected and one unselected account, since first throws when nothing
        // matches; each call also resets the amount to DEF_TEXT.
        transferDataKtx.update {
            it.copy(
                items = accounts,
                selectedItem = accounts.first { it.isSelected },
                anotherItem = accounts.first { !it.isSelected },
                checkBoxChecked = agreement?.checked ?: false,
                agreement = agreement,
                amount = TextFieldValue(text = DEF_TEXT)
            )
        }
    }

    /**
     * Marks exactly the items equal to accountItem as selected, so with two accounts, clicking the
     * second makes it selectedItem and the first anotherItem.
     */
    fun onAccountItemClick(accountItem: AccountListItem) {
        val newAccounts = transferDataKtx.value.items.toMutableList()
        newAccounts.forEachIndexed { index, item ->
            newAccounts[index] = item.copy(isSelected = item == accountItem)
        }
        // Passes the stored agreement so the checkbox survives the rebuild; requisite is left
        // untouched because null is passed.
        updateItems(newAccounts, transferDataKtx.value.agreement)
    }

    fun onAgreementClicked(isChecked: Boolean) {
        showLoading()
        compositeDisposable.add(
            requisitesInteractor.setAgreement(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({ newAgreement ->
                    transferDataKtx.update {
                        // The checkbox follows the agreement returned by the interactor, not the
                        // isChecked value sent.
                        it.copy(checkBoxChecked = newAgreement.checked, agreement = newAgreement)
                    }
                }, { error ->
                    showCustomError(error)
                    Timber.d(error)
                })
        )
    }

    fun onAmountChange(amount: TextFieldValue) {
        // The previous text is passed so priceFormatter can tell whether the field held only the
        // default zero.
        transferDataKtx.update { it.copy(amount = amount.priceFormatter(transferDataKtx.value.amount.text)) }
    }

    fun hidePopup() {
        transferDataKtx.update { it.copy(accountPopup = ConsumableProperty(false)) }
    }

    fun showPopup() {
        transferDataKtx.update { it.copy(accountPopup = ConsumableProperty(true)) }
    }

    fun onTransferClick() {
        showLoading()
        // The selected account is the transfer source and the other account the destination, both
        // mapped to request types.
        val selectedType = transferDataKtx.value.selectedItem?.type?.toRequestType()
        val anotherType = transferDataKtx.value.anotherItem?.type?.toRequestType()
        val selectedAccount =
            transferDataKtx.value.requisite?.mNotes?.mAccountNumber?.let { AccountNumber.toAccount(it) }
        // Transfers only with both types, a checked agreement and a parsed account number;
        // otherwise loading is just hidden, with no error shown.
        if (selectedType != null && anotherType != null && transferDataKtx.value.checkBoxChecked && selectedAccount != null) {
            compositeDisposable.add(
                requisitesInteractor.transfer(
                    selectedType,
                    anotherType,
                    transferDataKtx.value.amount.text.toDouble(),
                    selectedAccount
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { hideLoading() }
                    .subscribe({
                        // A true result reloads accounts, agreement and requisites so balances
                        // refresh; false changes nothing.
                        if (it) {
                            loadData()
                        }
                    }, { error ->
                        showCustomError(error)
                        Timber.d(error)
                    })
            )
        } else {
            hideLoading()
        }
    }
}
