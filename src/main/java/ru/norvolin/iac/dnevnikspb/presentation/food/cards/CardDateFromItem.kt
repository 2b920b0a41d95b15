/*
 * Shows the card's start-of-validity date as a labelled row only when it is set. When dateFrom is
 * null, the item draws nothing at all and adds no divider.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.main.TextBlock

class CardDateFromItem(private val cardData: Card) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val dateFrom = cardData.dateFrom
        if (dateFrom != null) {
            TextBlock("Действует с", dateFrom)
        }
    }
}
