/*
 * Holds one account's id, amount, food type and title as a plain value.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.requisites

import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType

data class AccountsDomain(
    val id: String,
    val summ: Double,
    val type: FoodType,
    val title: String
)
