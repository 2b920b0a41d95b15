/*
 * One selectable account row for the transfer screen; amount starts at zero and isSelected at
 * false.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType

data class AccountListItem(
    val title: String,
    val accountNumber: String,
    val amount: Double = 0.0,
    val isSelected: Boolean = false,
    val id: String,
    val type: FoodType
)
