/*
 * Renders the card number as a labelled row, passing 18sp and Arrangement.End as TextBlock's third
 * and fourth arguments. No divider follows it, unlike the account-number and date-to rows.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.main.TextBlock

class CardNumberItem(private val cardData: Card) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TextBlock("Номер карты", cardData.cardNumber, 18.sp, Arrangement.End)
    }
}
