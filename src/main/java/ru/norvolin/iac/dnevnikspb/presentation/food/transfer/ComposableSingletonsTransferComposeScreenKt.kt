/*
 * Keeps fixed composable content for the transfer screen as lambdas in one object. lambda_1 runs
 * in a lazy list item scope and draws the wallet-choice heading at 20sp, weight 700, with 10dp
 * bottom padding, above a gray dashed divider. The other two take no receiver and draw the same
 * arrow icon.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.DashedDividerGray

/**
 * None of these lambdas captures outside values, so each instance held here can serve every place
 * that uses it.
 */
object `ComposableSingletons$TransferComposeScreenKt` {
    // Header of the account list
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Выбор кошелька",
            modifier = Modifier.padding(bottom = 10.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.W700
        )
        DashedDividerGray()
    }

    /**
     * Same vector and content description as lambda_3.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.arrow_short_svg),
            contentDescription = "Показать счета"
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.arrow_short_svg),
            contentDescription = "Показать счета"
        )
    }
}
