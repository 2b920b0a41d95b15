/*
 * Makes a ComposeView dispose its composition when its view tree lifecycle is destroyed, wraps
 * content in MaterialTheme, and returns the same view for chaining.
 */
package ru.norvolin.iac.dnevnikspb.presentation

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

fun ComposeView.initComposeView(content: @Composable () -> Unit): ComposeView {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    setContent {
        MaterialTheme {
            content()
        }
    }

    return this
}
