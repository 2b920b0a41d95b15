/*
 * Holds the food screen state: accounts, optional sales, and whether the sales popup shows.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

data class FoodScreeenData(
    val accountsData: AccountsData = AccountsData(),
    val sales: SalesData? = null,
    val showSalesPopup: Boolean = false
)
