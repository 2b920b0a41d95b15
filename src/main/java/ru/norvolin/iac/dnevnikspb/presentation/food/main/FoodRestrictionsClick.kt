/*
 * Callable object that sends FoodScreeenEvent.RESTRICTIONS to the wrapped handler.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

class FoodRestrictionsClick(
    private val onClick:  (key: FoodScreeenEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onClick(FoodScreeenEvent.RESTRICTIONS)
}
