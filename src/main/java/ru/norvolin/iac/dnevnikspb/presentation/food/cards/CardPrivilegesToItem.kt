/*
 * Shows when the card's privileges stop being active, under the same label as the card's end date.
 * Nothing is drawn when privilegesActiveTo is null, and unlike CardDateToItem no divider follows.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.main.TextBlock

class CardPrivilegesToItem(private val cardData: Card) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val privilegesActiveTo = cardData.privilegesActiveTo
        if (privilegesActiveTo != null) {
            TextBlock("Действует до", privilegesActiveTo)
        }
    }
}
