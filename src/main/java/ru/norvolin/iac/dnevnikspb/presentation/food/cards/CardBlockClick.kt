/*
 * Turns the block callback into a no-argument click handler that passes this card's id.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card

class CardBlockClick(
    private val onBlockCardClick: (String) -> Unit,
    private val cardData: Card
) : () -> Unit {
    override fun invoke() {
        onBlockCardClick(cardData.id)
    }
}
