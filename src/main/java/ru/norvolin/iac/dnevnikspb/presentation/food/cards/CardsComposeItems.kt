package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.FormattedPriceCell
import ru.norvolin.iac.dnevnikspb.presentation.food.DataItems
import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card

/**
 * Pages scrolled from the first card, e.g. 0.5 when halfway to the second one.
 */
fun PagerState.pageScrollOffset(): Float = currentPage + currentPageOffsetFraction

/**
 * Rows of the card popup, built from the Card*Item row classes of this package. Each row object is
 * called inside its item: the Compose compiler gives such classes no generic invoke bridge, so
 * handing one to item() as its content fails when the list calls it.
 */
fun LazyListScope.cardInfoItems(cardData: Card, onBlockCardClick: (String) -> Unit) {
    item { CardNumberItem(cardData)(this) }
    item { CardAccountNumberItem(cardData)(this) }
    item { CardStatusItem(cardData)(this) }
    item { CardDateFromItem(cardData)(this) }
    item { CardDateToItem(cardData)(this) }
    item { CardPrivilegesItem(cardData)(this) }
    item { CardPrivilegesFromItem(cardData)(this) }
    item { CardPrivilegesToItem(cardData)(this) }
    item { CardBlockItem(onBlockCardClick, cardData)(this) }
}

/**
 * Card face inside the pager: number on top, status and validity below, in white.
 */
@Composable
fun CardPageItem(data: Card) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = data.cardNumber, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = data.status, color = Color.White, fontSize = 13.sp)
        data.dateTo?.let { Text(text = "Действует до $it", color = Color.White, fontSize = 13.sp) }
    }
}

@Composable
internal fun AccountHeader(dataItems: DataItems.Header) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
        Text(text = dataItems.title1, modifier = Modifier.weight(1f), fontSize = 13.sp)
        Text(text = dataItems.title2, modifier = Modifier.weight(1f), fontSize = 13.sp, textAlign = TextAlign.End)
        Text(text = dataItems.title3, modifier = Modifier.weight(1f), fontSize = 13.sp, textAlign = TextAlign.End)
    }
}

/**
 * Rows are striped by index, like the cells of the older food lists.
 */
@Composable
internal fun AccountItemContent(item: DataItems.Item, index: Int) {
    val background = colorResource(if (index % 2 == 0) R.color.bg_cell_color_first else R.color.bg_cell_color_second)
    Row(
        modifier = Modifier.fillMaxWidth().background(background).padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = item.title, modifier = Modifier.weight(1f), fontSize = 14.sp)
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            FormattedPriceCell(item.amount, Color.Black, fontSize = 14.sp)
        }
        Text(text = item.limitAmount, modifier = Modifier.weight(1f), fontSize = 14.sp, textAlign = TextAlign.End)
    }
}
