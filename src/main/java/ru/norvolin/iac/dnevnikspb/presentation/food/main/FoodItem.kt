/*
 * Describes one food transaction row: its icon, title, amount, timestamp string, and food and
 * transaction kinds.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.TransactionFoodType

data class FoodItem(
    val icon: Int,
    val title: String,
    val transactionTypeId: String,
    val amount: Double,
    val timestamp: String,
    val type: FoodType,
    val transactionType: TransactionFoodType,
    val salesDBModel: SalesDBModel? = null
)
