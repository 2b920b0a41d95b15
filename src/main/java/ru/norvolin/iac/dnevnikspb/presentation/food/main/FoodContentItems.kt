/*
 * Composable pieces of the food main screen. They are a column of two action buttons that report
 * events through one callback, a green bold heading for the day, and a purchase row that passes
 * its sales record and food type back when tapped.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.HorizontalButton
import ru.norvolin.iac.dnevnikspb.presentation.food.PurchaseItem

@Composable
fun FoodContentButtons(onClick: (FoodScreeenEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        HorizontalButton(
            name = "Выписка по счету",
            icon = R.drawable.ic_clock,
            color = R.color.main_blue
        ) { onClick(FoodScreeenEvent.STATEMENTS) }
        // The allergens handler built from onClick is remembered against onClick, so a new handler
        // is made only when the callback changes, not on every recomposition.
        HorizontalButton(
            name = "Аллергены",
            icon = R.drawable.food_2_svg_dark_blue,
            color = R.color.main_green,
            onClick = remember(onClick) { FoodRestrictionsClick(onClick) }
        )
    }
}

/**
 * Title of the day whose transactions follow.
 */
@Composable
fun FoodContentFooter(screeenData: AccountsData) {
    // A null date title shows as an empty heading rather than failing.
    Text(
        text = screeenData.dateTitle.orEmpty(),
        color = colorResource(id = R.color.main_green),
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp
    )
}

@Composable
fun FoodContentTransactionItem(foodItem: FoodItem, onTransactionItemClick: (SalesDBModel?, FoodType) -> Unit) {
    PurchaseItem(foodItem.icon, foodItem.title, foodItem.amount) {
        // salesDBModel may be null; it is passed on unchanged along with the item's type.
        onTransactionItemClick(foodItem.salesDBModel, foodItem.type)
    }
}
