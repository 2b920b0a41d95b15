/*
 * Keeps one shared composable lambda that draws StatementContentScreen with a changed mask of 0.
 * It skips the group when nothing changed and wraps the drawing in trace events only while tracing
 * runs.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$FoodStatementsFragmentKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -289469137,
        false) { composer: Composer, changed: Int ->
        // Nothing changed since the last composition, so the group can be skipped
        if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) {
                traceEventStart(-289469137, changed, -1, "ru.norvolin.iac.dnevnikspb.presentation.food.statements.ComposableSingletons\$FoodStatementsFragmentKt.lambda-1.<anonymous> (FoodStatementsFragment.kt:80)")
            }

            StatementContentScreen(composer, 0)

            // Tracing is checked again here, so this end pairs with the start above whenever
            // tracing stays on for the whole draw.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
