/*
 * Holds one stored composable lambda that only renders FoodContentScreen with no arguments.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import androidx.compose.runtime.Composable

object `ComposableSingletons$FoodNewMainFragmentKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        FoodContentScreen()
    }
}
