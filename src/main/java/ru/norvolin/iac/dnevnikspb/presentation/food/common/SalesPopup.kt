/*
 * Shows one sale as a white card that fills the screen. It uses the first model in the given
 * SalesData and draws a header with the food type's icon and title, then labelled transaction
 * fields. A bold total is pinned near the bottom of the card. Tapping anywhere on the card calls
 * onDismiss. Both the listed sum and the footer total are the price minus the discount.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.DashedDividerGray
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.FormattedPriceCell
import ru.norvolin.iac.dnevnikspb.presentation.food.main.SalesData
import ru.norvolin.iac.dnevnikspb.presentation.food.main.TextBlock
import ru.norvolin.iac.dnevnikspb.presentation.food.toIcon
import ru.norvolin.iac.dnevnikspb.presentation.food.toTitle
import ru.norvolin.iac.dnevnikspb.utils.DateUtils

@Composable
fun SalesPopup(onDismiss: () -> Unit, sales: SalesData) {
    // Clickable comes before both paddings, so taps in the 100dp outer margins also dismiss. The
    // two vertical paddings add up, so the visible card sits 120dp in from the top and bottom.
    Card(
        modifier = Modifier
            .clickable { onDismiss() }
            .padding(vertical = 100.dp)
            .fillMaxSize()
            .padding(vertical = 20.dp),
        backgroundColor = Color.White,
        elevation = 5.dp
    ) {
        // first() throws if sales.models is empty, so callers must pass at least one model. Any
        // further models are never shown.
        val model = sales.models.first()
        // A Box lets the total row be placed at the bottom on its own, apart from the column's
        // spaced layout.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The tint recolours whatever icon toIcon() gives to the main green colour at
                    // a fixed 24dp.
                    Image(
                        painter = painterResource(sales.foodType.toIcon()),
                        modifier = Modifier.size(24.dp),
                        contentDescription = "",
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(colorResource(R.color.main_green))
                    )
                    Text(
                        modifier = Modifier.padding(start = 20.dp),
                        text = sales.foodType.toTitle(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                DashedDividerGray()
                Text(text = "Информация о транзакции", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                TextBlock(title = "Номер транзакции", value = model.mTransactionid)
                // The stored timestamp is parsed with the first pattern and rewritten with the
                // second. If the conversion gives null, the whole "Дата продажи" row is left out
                // instead of showing an empty value.
                DateUtils.convertDateFormat(
                    model.mTimestamp,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd.MM.yyyy HH:mm:ss"
                )?.let { TextBlock(title = "Дата продажи", value = it) }
                TextBlock(title = "Продукт", value = model.mProductname, maxLines = 2)
                // The price row shows mSum before the discount is taken off.
                TextBlock(title = "Цена", value = "${model.mSum}")
                TextBlock(title = "Количество", value = "${model.mQuantity}")
                TextBlock(title = "Дотации, скидки", value = "${model.discount}")
                TextBlock(title = "Примечание", value = "—")
                TextBlock(title = "Сумма", value = "${model.mSum - model.discount}")
            }
            Row(modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 30.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                Text(text = "Итого к оплате: ", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // FormattedPriceCell gets the numeric difference rather than a string, so
                // formatting is left to it.
                FormattedPriceCell(priceInput = model.mSum - model.discount, textColor = Color.Black, fontSize = 20.sp)
            }

        }
    }
}
