/*
 * Immutable food cards screen state: a starting accounts value plus optional accounts, start date
 * and selected card.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import ru.norvolin.iac.dnevnikspb.presentation.food.main.AccountsData
import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card

/**
 * Every field has a default, so construction with no arguments works.
 */
data class FoodCardsScreeenData(val initState:AccountsData = AccountsData(),
                                val accountsData: AccountsData? = null,
                                val dateFrom:String? = null,
                                val selectedCard:Card? = null,
)
