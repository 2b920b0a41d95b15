package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import ru.norvolin.iac.dnevnikspb.presentation.food.main.SalesData

/**
 * Every field has a default, so StatementsData() is the starting state: no statements, no sales
 * popup, date picker hidden, no date bounds set, and the dates entry listed first in filters.
 */
data class StatementsData(
    val stateLists: List<StateList> = emptyList(), // Original full list of statements
    val filteredStateLists: List<StateList> = emptyList(), // Filtered list of statements to display in the UI
    val salesPopupData: SalesData? = null, // Sales popup data
    val filters: List<MenuItem> = listOf(
        MenuItem("Даты", FilterType.Buttons, false),
        MenuItem("Пополнение", FilterType.Filters.Topup, true),
        MenuItem("Списание", FilterType.Filters.Withdraw, true),
        MenuItem("Буфет", FilterType.Filters.Buffet, true),
        MenuItem("Горячее питание", FilterType.Filters.Hot, true)
    ), // Filters that appear in the drop-down list
    val showDatePicker: Boolean = false, // Whether the date picker is visible
    val selectedStartDateMillis: Long? = null, // The beginning of the interval on which we are going to filter the data
    val selectedEndDateMillis: Long? = null // The end of the interval on which we are going to filter the data
)
