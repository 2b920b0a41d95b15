package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.abs

import ru.norvolin.iac.dnevnikspb.presentation.common.ui.DrawDashLine
import ru.norvolin.iac.dnevnikspb.presentation.food.PurchaseItem
import ru.norvolin.iac.dnevnikspb.presentation.food.TransactionFoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodItem

/**
 * Sign of a row's amount by transaction direction, as in toUIFoodItemNew.
 */
fun mapTransactionTypeToFoodItem(type: TransactionFoodType): Double = when (type) {
    TransactionFoodType.WITHDRAW -> -1.0
    TransactionFoodType.TOPUP -> 1.0
}

/**
 * One statement row, the same as the item branch of ListItemsContent.
 */
@Composable
fun TransactionItem(item: FoodItem, type: Double, onItemClick: (FoodItem) -> Unit) {
    Column {
        PurchaseItem(item.icon, item.title, abs(item.amount) * type) { onItemClick(item) }
        DrawDashLine(Modifier.padding(vertical = 14.dp))
    }
}
