/*
 * Callable object that sends FoodScreeenEvent.CARD to the wrapped handler.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

class FoodCardClick(
    private val onClick:  (key: FoodScreeenEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onClick(FoodScreeenEvent.CARD)
}
