/*
 * Draws one row of a lazy list from a list of StateList entries. A header becomes small bold text,
 * and an item becomes a PurchaseItem row followed by a dashed separator. The caller passes the row
 * index, and the click handler receives that row's FoodItem.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.DrawDashLine
import ru.norvolin.iac.dnevnikspb.presentation.food.PurchaseItem
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodItem

internal class ListItemsContent(
    private val items: List<StateList>,
    private val onTransactionItemClick: (FoodItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index is used directly, so it must lie within the bounds of items. The when needs no
        // else branch because StateList is sealed.
        when (val item = items[index]) {
            is StateList.Header -> {
                Text(
                    text = item.title,
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W700,
                )
            }

            is StateList.Item -> {
                // A click passes the whole FoodItem to the handler, not just the icon, title and
                // amount shown here.
                PurchaseItem(
                    item.data.icon,
                    item.data.title,
                    item.data.amount
                ) { onTransactionItemClick.invoke(item.data) }

                // Every item row, including the last, gets its own separator below it.
                DrawDashLine(Modifier.padding(vertical = 14.dp))
            }
        }
    }
}
