/*
 * Renders a green rounded "block card" button, preceded by 30dp of vertical space, as one
 * lazy-list item. Tapping the button calls the supplied callback with this card's id through
 * CardBlockClick.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.RoundButton

class CardBlockItem(
    private val onBlockCardClick: (String) -> Unit,
    private val cardData: Card
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(30.dp))
        val blockButtonBgColor = colorResource(id = R.color.main_green)
        RoundButton(
            buttonText = "Заблокировать карту",
            backgroundColor = blockButtonBgColor,
            onClick = remember(onBlockCardClick, cardData) { CardBlockClick(onBlockCardClick, cardData) },
            buttonFontSize = 16.sp
        )
    }
}
