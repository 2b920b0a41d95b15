/*
 * Backs a food-account statement screen: it loads transactions and sales for a date range, turns
 * them into day-header and item rows, and narrows those rows with filters the user toggles. All
 * screen state lives in one MutableStateFlow of StatementsData, and every change replaces it
 * through update with copy. A load resolves the current user, runs the interactor on the io
 * scheduler, delivers on the main thread, and stores rows in stateLists. updateListWithFilters
 * then derives filteredStateLists, so it must run after any change to the rows or the filters.
 * Picking dates closes the picker and starts a new load.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.domain.BaseHiltViewModel
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodDateUtils
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.main.SalesData
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent

import timber.log.Timber
import ru.norvolin.iac.dnevnikspb.presentation.food.TransactionFoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.toUIFoodItemNew
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemUIModel

class FoodStatementsViewModel
@Inject
constructor(
    private val interactor: FoodlInteractor,
    private val usersInteractor: UsersInteractor
) : BaseHiltViewModel() {

    // Set on the first failure and never cleared here, so customErrorDataLiveData gets at most one
    // value for the life of this view model.
    private var errorAlreadyShown = false
    private val _dataKtx = MutableStateFlow(StatementsData())
    // Exposes the same MutableStateFlow rather than a read-only view, so callers can also write to
    // it.
    val accountDataKtx: MutableStateFlow<StatementsData> = _dataKtx
    private val _salesData = MutableLiveData<List<SalesDBModel>>()
    val salesData: MutableLiveData<List<SalesDBModel>> = _salesData
    private val customErrorDataLiveData = SingleLiveEvent<Boolean>()
    fun customErrorHandling(): LiveData<Boolean> = customErrorDataLiveData
    fun errorHandling(): LiveData<String> = errorDataLiveData
    fun loadingHandling(): MutableLiveData<Boolean> = loadingDataLiveData

    // Posts false only on the first call; later failures only keep the flag set.
    private fun showCustomError(throwable: Throwable) {
        if (!errorAlreadyShown) {
            customErrorDataLiveData.value = false
        }
        errorAlreadyShown = true
    }

    fun loadTransactionsAndSalesForPeriod() {
        // Used only when formatting the end date gives null.
        val dateBy = DateTime(FoodDateUtils.dateWrapper).millis
        // With no chosen start, the request begins at getFirstDayOfSchool; for example, a load in
        // March 2024 starts on 31 August 2023.
        val dateForRequest = _dataKtx.value.selectedStartDateMillis?.let { LocalDateTime(it) }
            ?: LocalDateTime().getFirstDayOfSchool()
        // Joda's DateTime treats a null instant as now, so a missing end date makes the range end
        // tomorrow; a chosen end is moved one day later.
        val dateForRequestTo = DateTime(_dataKtx.value.selectedEndDateMillis).plusDays(1).millis

        // Both bounds go to the interactor as dd.MM.yyyy strings.
        val dateFrom = DateUtils.formatDate(dateForRequest, "dd.MM.yyyy")
        val dateTo = DateUtils.formatDate(dateForRequestTo, "dd.MM.yyyy")
            ?: DateUtils.getDayPeriodFromDate(Date(dateBy), "dd.MM.yyyy")

        // Success and error both call hideLoading, so the indicator does not stay on after a
        // finished request.
        showLoading()

        // Failures of getCurrentUser and getTransactionsAndSales both reach the error branch.
        val transactionsAndSales = usersInteractor.getCurrentUser()
            .map { interactor.getTransactionsAndSales(it, dateFrom, dateTo) }
            .flatMapObservable { it }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // Held in compositeDisposable so the subscription is tied to this view model's
        // disposables.
        compositeDisposable.add(
            transactionsAndSales.subscribe(
                { models ->
                    val statementLists = models.toUiStatementList()
                    // Only the unfiltered rows are replaced; the filters stay as they are and are
                    // applied again on the next line.
                    _dataKtx.update { it.copy(stateLists = statementLists) }
                    updateListWithFilters()
                    hideLoading()
                },
                { throwable ->
                    showCustomError(throwable)
                    Timber.d(throwable)
                    hideLoading()
                }
            )
        )
    }

    // A null model posts a text error instead of a popup; otherwise the single model is wrapped in
    // SalesData with its type.
    fun showSalePopup(models: SalesDBModel?, type: FoodType) {
        models?.let {
            _dataKtx.update { it.copy(salesPopupData = SalesData(listOf(models), type)) }
        } ?: run { errorDataLiveData.value = "Нет информации" }
    }

    fun onFilterItemClick(menuItem: MenuItem) {
        // The Buttons entry opens or closes the date picker, and any other entry toggles its own
        // selection.
        if (menuItem.filterType == FilterType.Buttons) {
            handleDateClick()
        } else {
            handleFilterClick(menuItem)
        }
    }

    private fun handleDateClick() {
        _dataKtx.update { it.copy(showDatePicker = !_dataKtx.value.showDatePicker) }
    }

    private fun handleFilterClick(menuItem: MenuItem) {
        val lastFilters = _dataKtx.value.filters
        // Matching uses ==, so menuItem must equal the stored entry, including its current
        // isSelected, or no entry is flipped.
        val filters: List<MenuItem> = lastFilters.map {
            val isSelected = it == menuItem
            if (isSelected) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }
        _dataKtx.update { it.copy(filters = filters) }
        updateListWithFilters()
    }

    // With no filter selected, filteredStateLists is just a copy of stateLists.
    private fun updateListWithFilters() {
        val filters = _dataKtx.value.filters
        var stateLists = _dataKtx.value.stateLists

        // Headers all pass this step; empty ones are removed in the next block.
        if (filters.any { it.isSelected }) { // Filter only the items
            stateLists = stateLists.filter { item ->
                when (item) {
                    is StateList.Header -> true
                    is StateList.Item -> isShouldBeVisible(item, filters.filter { it.isSelected })
                }
            }
        }

        if (filters.any { it.isSelected }) {
            // Walks the rows in order: each Header opens a new list and each Item joins the latest
            // one, so items before the first header are dropped. mutableMapOf keeps insertion
            // order, so days stay in their original order. For example, [H1, I1, H2, H3, I2]
            // becomes [H1, I1, H3, I2].
            var currentItems: MutableList<StateList>? = null
            stateLists = // Remove the headers that don't have any items
                stateLists.fold(mutableMapOf<StateList, MutableList<StateList>>()) { map, item ->
                    when (item) {
                        is StateList.Header -> map[item] = mutableListOf<StateList>().also { currentItems = it } // Add a new key-value pair
                        is StateList.Item -> currentItems?.add(item) // Add the item to the list
                    }
                    map
                }
                    .filter { it.value.isNotEmpty() } // Remove the keys that don't have any values
                    .flatMap { mapEntry: Map.Entry<StateList, MutableList<StateList>> ->
                        listOf(
                            mapEntry.key
                        ) + mapEntry.value
                    }
        }

        _dataKtx.update { it.copy(filteredStateLists = stateLists) }
    }

    // Filters are ANDed across groups and ORed within one group. With Topup and Hot selected, only
    // hot-food top-ups show; with only Topup selected, top-ups of every food type show.
    private fun isShouldBeVisible(
        item: StateList.Item,
        selectedFilters: List<MenuItem>
    ): Boolean {
        val selectedFiltersType = selectedFilters.map { it.filterType }
        val isTransactionVisible = if (selectedFiltersType.any { it == FilterType.Filters.Topup || it == FilterType.Filters.Withdraw }) {
            selectedFiltersType.contains(item.data.transactionType.toFilter())
        } else {
            true // ignore if no filters of this group are selected
        }
        val isTypeVisible = if (selectedFiltersType.any { it == FilterType.Filters.Hot || it == FilterType.Filters.Buffet }) {
            selectedFiltersType.contains(item.data.type.toFilter())
        } else {
            true // ignore if no filters of this group are selected
        }
        val isDateVisible = true

        return isTransactionVisible && isTypeVisible && isDateVisible
    }

    // Clearing salesPopupData closes the sales popup.
    fun hidePopup() {
        _dataKtx.update { it.copy(salesPopupData = null) }
    }

    // Both arguments default to null; see loadTransactionsAndSalesForPeriod for the fallbacks. The
    // picker is closed before the reload starts.
    fun updateDates(selectedStartDateMillis: Long? = null, selectedEndDateMillis: Long? = null) {
        _dataKtx.update {
            it.copy(
                selectedStartDateMillis = selectedStartDateMillis,
                selectedEndDateMillis = selectedEndDateMillis
            )
        }
        hideDatePicker()
        loadTransactionsAndSalesForPeriod()
    }

    // Sets the flag to false instead of toggling it, unlike handleDateClick.
    fun hideDatePicker() {
        _dataKtx.update { it.copy(showDatePicker = false) }
    }
}

// Before September the date is moved back to September of the previous year;
// the result is the day before the first day of that month.
internal fun LocalDateTime.getFirstDayOfSchool(): LocalDateTime {
    var currentDate = this
    val starMonth = 9
    val offset = 3
    // Months 1–8 move back month+3 months to September: March minus 6 gives the previous
    // September, returning 31 August. From September on, October returns 31 August.
    if (currentDate.monthOfYear < starMonth) {
        val diff = currentDate.monthOfYear + offset
        currentDate = currentDate.minusMonths(diff)
    }
    return currentDate.withMonthOfYear(starMonth).withDayOfMonth(1).minusDays(1)
}

/**
 * The when is exhaustive, so a new FoodType value will not compile until it is mapped here.
 */
private fun FoodType.toFilter(): FilterType.Filters =
    when (this) {
        FoodType.HOT_TYPE -> FilterType.Filters.Hot
        FoodType.BUFFET -> FilterType.Filters.Buffet
    }

/**
 * Maps each transaction direction to the filter in its group, so isShouldBeVisible can compare it
 * with the selected filters.
 */
private fun TransactionFoodType.toFilter(): FilterType.Filters =
    when (this) {
        TransactionFoodType.WITHDRAW -> FilterType.Filters.Withdraw
        TransactionFoodType.TOPUP -> FilterType.Filters.Topup
    }


/**
 * Groups items by a "dd MMMM" day label made from mTimestamp, keeping each day in first-seen
 * order. Timestamps that cannot be parsed fall into an empty-label group. The label has no year,
 * so the same day in two years is merged. Each group becomes a Header followed by its items. A
 * null result from toUIFoodItemNew is skipped, and a list adds one Item for each element.
 */
fun List<FoodDayItemUIModel>.toUiStatementList(): List<StateList> {
    val regroup = groupBy {
        DateUtils.convertDateFormat(
            it.model.mTimestamp,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMMM"
        ).orEmpty()

    }

    return regroup.entries.flatMap {
        listOf(StateList.Header(it.key)) +
            it.value.mapNotNull { it.toUIFoodItemNew()?.map { StateList.Item(data = it) } }.flatten()
    }
}
