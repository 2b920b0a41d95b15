/*
 * Loads a user's food accounts, account requisites and one day's transactions, and keeps them in a
 * single state flow for the screen. loadAccounts and loadTransactionsAndSalesForPeriod each fetch
 * the current user on an IO thread and write only their own fields on the main thread, so they can
 * run in parallel. getSales and getSalesNew fill the sales part of the state and raise the popup
 * flag, which hidePopup clears. Errors go through the loading, error and custom-error LiveData
 * channels kept by the base class.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.domain.BaseHiltViewModel
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodDateUtils
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodRouter
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemUIModel
import ru.norvolin.iac.dnevnikspb.presentation.food.toUiFoodAccount
import ru.norvolin.iac.dnevnikspb.presentation.food.toUiFoodItemListNew
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent
import timber.log.Timber

class FoodMainViewModel @Inject constructor(
    private val interactor: FoodlInteractor,
    private val usersInteractor: UsersInteractor,
    private val requisitesInteractor: RequisitesPopupInteractor,
    private val router: FoodRouter,
) : BaseHiltViewModel() {



    /**
     * This is the single screen state. Each loader changes only its own fields through update, so
     * results that arrive in any order don't overwrite one another.
     */
    private val _accountDataKtx =
        MutableStateFlow(FoodScreeenData())
    val accountDataKtx = _accountDataKtx


    private val _salesData = MutableLiveData<List<SalesDBModel>>()
    val salesData = _salesData

    /**
     * This flag gates the custom error popup. showCustomError sets it and only loadAccounts clears
     * it, so at most one custom error is posted between two loadAccounts calls, even if both
     * loaders fail.
     */
    private var errorAlreadyShown  = false

    fun route(event: FoodScreeenEvent) = router.route(event)

    fun loadAccounts(dateFrom: String) {
        showLoading()
        resetErrorFlag()
        // zipWith waits for both the accounts and the requisites. If either fails, the whole chain
        // goes to the error branch and no field is changed.
        val d = usersInteractor.getCurrentUser().subscribeOn(Schedulers.io())
            .flatMap { user ->
                interactor.getAccountsAndAverage(user, dateFrom)
            }
            .zipWith(requisitesInteractor.requisites().subscribeOn(Schedulers.io())) { accountsDBModelList, requisitesModel ->
                accountsDBModelList to requisitesModel
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (models, requisitesModel) ->
                val accounts = models.toUiFoodAccount()
                // Merges into the current state instead of replacing it. The day items are left to
                // loadTransactionsAndSalesForPeriod, which runs alongside and may finish first.
                _accountDataKtx.update {
                    // If the mapped list holds two buffet accounts, only the first is kept. If it
                    // holds none, the field becomes null.
                    it.copy(
                        accountsData = it.accountsData.copy(
                            accountNumber = requisitesModel.mNotes.mAccountNumber,
                            foodBuffetItem = accounts.filterIsInstance<FoodAccount.FoodBuffetItem>()
                                .firstOrNull(),
                            foodHotItem = accounts.filterIsInstance<FoodAccount.FoodHotItem>()
                                .firstOrNull()
                        )
                    )
                }
                hideLoading()
            }, { t ->
                showCustomError(t)
                Timber.d(t)
                hideLoading()
            })

        compositeDisposable.add(d)
    }

    /**
     * It posts false rather than the throwable, so observers learn only that an error happened.
     */
    private fun showCustomError(t: Throwable) {
        if (!errorAlreadyShown) {
            customErrorDataLiveData.value = false
        }
        errorAlreadyShown = true
    }


    fun loadTransactionsAndSalesForPeriod() {

        val dateWrapper = DateTime(FoodDateUtils.dateWrapper).millis
        val dateFrom: String = DateUtils.formatDate(Date(dateWrapper), "dd.MM.yyyy")
        // dateFrom and dateTo are built with the same dd.MM.yyyy pattern from the stored date.
        val dateTo: String = DateUtils.getDayPeriodFromDate(Date(dateWrapper), "dd.MM.yyyy")

        // The day and month-name text becomes the date title only when the request succeeds.
        val dateString = DateUtils.formatDate(dateWrapper, "dd MMMM")
        println("dateString = $dateString")

        showLoading()

        // Failures of getCurrentUser and of the transactions request both reach the error branch.
        val d = usersInteractor.getCurrentUser()
            .map<Observable<out List<FoodDayItemUIModel>>> { childsDBModel ->
                interactor.getTransactionsAndSales(childsDBModel, dateFrom, dateTo)

            }
            .flatMapObservable { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ models ->
                val foodItems = models.toUiFoodItemListNew()

                // The inner Observable may emit more than once. Each emission replaces foodItems
                // and calls hideLoading again.
                _accountDataKtx.update { oldData ->
                    oldData.copy(
                        accountsData = oldData.accountsData.copy(
                            dateTitle = dateString,
                            foodItems = foodItems
                        )
                    )
                }


                hideLoading()
            }, { e ->
                showCustomError(e)
                Timber.d(e)
                hideLoading()
            })

        compositeDisposable.add(d)
    }

    private fun resetErrorFlag() {
        errorAlreadyShown = false
    }

    fun getSales(currentTransactionId: String, timestamp: String, type: FoodType) {
        // DateTime.parse needs an ISO 8601 string. A malformed timestamp throws here, before
        // loading is shown and outside the Rx error handler.
        val dateTime = DateTime.parse(timestamp).millis
        val date: String = DateUtils.formatDate(Date(dateTime), "dd.MM.yyyy")

        showLoading()

        // The start and end dates are the same day, so only that day's sales are fetched.
        // Filtering by transaction id and then toList collects the matches, giving an empty list
        // when none match.
        val disposable = usersInteractor.getCurrentUser()
            .flatMap { currentUser ->
                interactor.getSales(currentUser, date, date)
            }
            .subscribeOn(Schedulers.io())
            .map { it }
            .toObservable()
            .flatMapIterable { salesDBModelList ->
                salesDBModelList.filter { it.mTransactionid == currentTransactionId }
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({ transactionSales ->
                if (transactionSales.isNotEmpty()) {

                    _accountDataKtx.update {
                        it.copy(sales = SalesData(transactionSales, type), showSalesPopup = true)
                    }
                } else {
                    // When nothing matches, a fixed message goes through the generic error channel
                    // and the popup stays closed.
                    errorDataLiveData.value = "Нет информации"
                }

                hideLoading()
            }, { t ->
                showError(t)
                Timber.d(t)
                hideLoading()
            })

        compositeDisposable.add(disposable)
    }

    fun hidePopup() {
        // Only the visibility flag is cleared. The last sales stay in the state until they are
        // replaced.
        _accountDataKtx.update { it.copy(showSalesPopup = false) }
    }


    /**
     * Opens the popup from a model that is already loaded, without any request. A null model gives
     * the same fixed message as getSales.
     */
    fun getSalesNew(salesDBModel: SalesDBModel?, type: FoodType) {

        if (salesDBModel != null) {
            _accountDataKtx.update {
                it.copy(sales = SalesData(listOf(salesDBModel), type), showSalesPopup = true)
            }

        } else {
            errorDataLiveData.value = "Нет информации"
        }
    }


    /**
     * In the shown code, only false is ever posted here.
     */
    private val customErrorDataLiveData = SingleLiveEvent<Boolean>()
    fun customErrorHandling(): LiveData<Boolean> = customErrorDataLiveData

    /**
     * It returns the mutable type, so callers can also write the loading state.
     */
    fun loadingHandling(): MutableLiveData<Boolean> = loadingDataLiveData

    fun errorHandling(): LiveData<String?> {
        return errorDataLiveData
    }

}
