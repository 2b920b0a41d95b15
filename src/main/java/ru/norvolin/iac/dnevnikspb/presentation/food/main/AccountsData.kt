/*
 * Immutable state for the food account screen, built from its cards, account and food items.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

/**
 * Every field has a default, so AccountsData() can be created empty: empty lists, an empty account
 * number and nulls elsewhere.
 */
data class AccountsData(
    val cards: List<Card> = emptyList(),
    val accountNumber: String = "",
    val foodBuffetItem: FoodAccount.FoodBuffetItem? = null,
    val foodHotItem: FoodAccount.FoodHotItem? = null,
    val dateTitle: String? = null,
    val foodItems: List<FoodItem> = emptyList(),
    val minBuffetBallance: Int? = null,
    val minHotBallance: Int? = null
)
