/*
 * Lays out a full-width row of three icon buttons, 20 dp apart and aligned to the top. Each button
 * gets a label, a drawable, a color resource and a click lambda. Each click sends its own fixed
 * FoodScreeenEvent (TOPUP, TRANSFER or SETTINGS) to the caller's onClick.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.norvolin.iac.dnevnikspb.presentation.food.IconButton
import ru.norvolin.iac.dnevnikspb.R

@Composable
fun FoodContentMenu(onClick: (key: FoodScreeenEvent) -> Unit) {



    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {

        // remember keyed on onClick keeps the same lambda instance across recompositions and makes
        // a new one only when onClick changes, so IconButton gets a stable argument.
        val topup = remember(onClick) { { onClick(FoodScreeenEvent.TOPUP) } }
        IconButton(
            text = "Пополнить",
            R.drawable.ic_plus,
            R.color.grade_type_color,
            topup
        )


        // Same caching as topup, sending TRANSFER.
        val transfer = remember(onClick) { { onClick(FoodScreeenEvent.TRANSFER) } }
        IconButton(
            text = "Перевести",
            R.drawable.ic_retweet,
            R.color.homework_type_color,
            transfer
        )
        // Same caching, sending SETTINGS.
        val settings = remember(onClick) { { onClick(FoodScreeenEvent.SETTINGS) } }
        IconButton(
            text = "Настройки",
            R.drawable.ic_settings,
            R.color.main_green,
            settings
        )

    }


}
