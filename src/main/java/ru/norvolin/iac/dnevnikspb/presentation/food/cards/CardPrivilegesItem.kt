/*
 * Renders a bold 14sp heading that names the card's privilege category in square brackets. It is
 * built directly with Text rather than TextBlock.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card

class CardPrivilegesItem(private val cardData: Card) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null status leaves the brackets empty, giving "Льготная категория []".
        Text(text = "Льготная категория [${cardData.privilegesStatus ?: ""}]", fontSize = 14.sp, fontWeight = FontWeight.W700)
    }
}
