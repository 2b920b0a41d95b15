/*
 * Stores the limits screen as a composable lambda that can be passed as content.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits

import androidx.compose.runtime.Composable

internal val foodLimitsScreenLambda: @Composable () -> Unit = {
    LimitsComposeScreen()
}
