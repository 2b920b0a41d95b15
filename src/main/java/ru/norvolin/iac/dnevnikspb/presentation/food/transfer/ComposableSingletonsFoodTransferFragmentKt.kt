package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.runtime.Composable

/**
 * Kept as one object val, so every access returns the same lambda instance.
 */
object `ComposableSingletons$FoodTransferFragmentKt` {
    // Content of the transfer fragment's compose view
    internal val lambda_1: @Composable () -> Unit = {
        TransferComposeScreen()
    }
}
