/*
 * Shows the card's end-of-validity date as a labelled row when dateTo is set, then a dashed
 * divider.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.norvolin.iac.dnevnikspb.presentation.common.ui.DashedDividerGray
import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.main.TextBlock

class CardDateToItem(private val cardData: Card) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val dateTo = cardData.dateTo
        if (dateTo != null) {
            TextBlock("Действует до", dateTo)
        }
        // Drawn outside the null check, so the divider still appears when no end date is shown.
        DashedDividerGray()
    }
}
