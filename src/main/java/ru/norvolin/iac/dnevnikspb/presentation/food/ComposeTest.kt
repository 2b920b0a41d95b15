/*
 * Fills a given ComposeView with FoodContentWrapper, fed by stub() and wrapped in MaterialTheme.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class ComposeTest {

    fun init(comp: ComposeView) {
        // Keeps the composition alive across view detach and disposes it only when the view tree's
        // lifecycle is destroyed.
        comp.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        comp.setContent {
            MaterialTheme {
                FoodContentWrapper(stub())
            }
        }
    }

}
