/*
 * Renders the card's account number as a labelled 14sp text row, followed by a dashed gray
 * divider, as one lazy-list item. The LazyItemScope argument is accepted but not used.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import ru.norvolin.iac.dnevnikspb.presentation.common.ui.DashedDividerGray
import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.main.TextBlock

class CardAccountNumberItem(private val cardData: Card) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TextBlock("Номер счета", cardData.accountNumber.number, fontSize = 14.sp)
        DashedDividerGray()
    }
}
