/*
 * Shows when the card's privileges become active, under the same label as the card's own start
 * date. A null privilegesActiveFrom renders nothing, and no divider follows in either case.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.main.TextBlock

class CardPrivilegesFromItem(private val cardData: Card) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val privilegesActiveFrom = cardData.privilegesActiveFrom
        if (privilegesActiveFrom != null) {
            TextBlock("Действует с", privilegesActiveFrom)
        }
    }
}
