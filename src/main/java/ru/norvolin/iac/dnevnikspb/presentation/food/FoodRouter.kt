/*
 * Turns a food screen event into navigation. Each event value pushes one fixed screen onto the
 * Cicerone router, which is injected.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

import javax.inject.Inject

import ru.norvolin.iac.dnevnikspb.Screens
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodScreeenEvent
import ru.terrakok.cicerone.Router

class FoodRouter @Inject constructor (private val router: Router) {
    /**
     * navigateTo adds the screen to the back stack, so going back returns to the screen that sent
     * the event.
     */
    public fun route(event: FoodScreeenEvent) {
        when(event) {
            FoodScreeenEvent.CARD ->router.navigateTo(Screens.Food.FoodCardsScreen())
            FoodScreeenEvent.STATEMENTS -> router.navigateTo(Screens.Food.FoodStatementsScreen())
            FoodScreeenEvent.TOPUP -> router.navigateTo(Screens.Food.FoodTopUpScreen())
            FoodScreeenEvent.TRANSFER -> router.navigateTo(Screens.Food.FoodTransferScreen())
            FoodScreeenEvent.RESTRICTIONS -> router.navigateTo(Screens.Food.AllergensScreen())
            FoodScreeenEvent.SETTINGS -> router.navigateTo(Screens.Food.FoodLimitsScreen())
        }
    }
}
