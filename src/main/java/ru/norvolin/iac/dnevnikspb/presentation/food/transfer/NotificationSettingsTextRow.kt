package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Header row of the account list, kept in the screen's compiled singletons.
 */
@Composable
fun LazyItemScope.NotificationSettingsTextRow() {
    `ComposableSingletons$TransferComposeScreenKt`.lambda_1(this)
}
