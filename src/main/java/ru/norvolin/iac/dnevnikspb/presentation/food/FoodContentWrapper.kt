package ru.norvolin.iac.dnevnikspb.presentation.food

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

internal class FoodContentWrapper {

     operator fun invoke(comp: ComposeView, block: @Composable () -> Unit) {
        // The composition is disposed only when the view tree lifecycle is destroyed, not on
        // detach.
        comp.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        comp.setContent {
            MaterialTheme {
                block()
            }
        }
    }
}
