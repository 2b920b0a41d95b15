/*
 * Holds one composable lambda, run in a lazy list item scope, that shows the localized
 * no-today-transactions message as full-width centered text.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.norvolin.iac.dnevnikspb.R

object `ComposableSingletons$FoodMainComposeScreenKt` {
    /**
     * Stored once as a value in this object, so the same lambda instance is reused wherever it is
     * passed instead of being built anew.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.no_today_data_transactions),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
