/*
 * Renders the food-account cards screen from the state of FoodCardsViewModel. CardsContentScreen
 * collects that state and, once an account number is present, crossfades in CardsContent, which
 * stacks a card pager, four action buttons and a wallet balance table. User actions go back as
 * view-model calls: a card tap sends its id to showCardPopup, a button sends a FoodScreeenEvent to
 * route, and the dialog callbacks call hidePopup. CardInfoPopup is shown in a dialog whenever the
 * state holds a selectedCard.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.CustomAlertDialog
import ru.norvolin.iac.dnevnikspb.presentation.food.DataItems
import ru.norvolin.iac.dnevnikspb.presentation.food.HorizontalButton
import ru.norvolin.iac.dnevnikspb.presentation.food.main.AccountsData
import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodScreeenEvent
import ru.norvolin.iac.dnevnikspb.utils.StringUtils

@Composable
fun CardsContentScreen() {
    val viewModel = viewModel<FoodCardsViewModel>()
    // collectAsState recomposes this screen on each new state, so the popup and the content appear
    // or vanish only through state fields.
    val state by viewModel.accountDataKtx.collectAsState()

    // The same lambda is passed as both of CustomAlertDialog's first two callbacks.
    val closePopup: () -> Unit = { viewModel.hidePopup() }

    // The dialog is composed only while selectedCard is non-null, so it closes only when a later
    // state clears that field.
    state.selectedCard?.let {
        CustomAlertDialog(closePopup, closePopup) {
            // Inside the block lambda, it is the String passed by onBlockCardClick, not the outer
            // card.
            CardInfoPopup(closePopup, { viewModel.onBlockCardClick(it) }, it)
        }
    }

    // Crossfade is keyed on the account number, so it animates only when that number changes. The
    // !! below relies on accountsData being non-null, which this let has just checked on the same
    // state.
    state.accountsData?.accountNumber?.let { forCrossfade ->
        Crossfade(targetState = forCrossfade, label = "cards") {
            CardsContent(
                onClick = {
                    viewModel.route(it)
                },
                screeenData = state.accountsData!!,
                onCardClick = {
                    viewModel.showCardPopup(it)
                }
            )
        }
    }
}

/**
 * Округление до 2 знаков после запятой
 * @param text - значение, задаваемое в случае если входящее значение - NULL
 */
fun Double?.formatAmountOrEmpty(text: String = ""): String {
    // A null receiver returns text, which defaults to an empty string. A non-null value is
    // formatted by StringUtils with the pattern "#,###.##": grouped thousands and at most two
    // fraction digits.
    return this?.let { StringUtils.stringOrEmpty(it, "#,###.##") }
        ?: text
}

/**
 * Значение из Int в string (или значение, задаваемое в случае если входящее значение - NULL)
 * @param text - значение, задаваемое в случае если входящее значение - NULL
 */
private fun Int?.toStringOrThat(text: String = "") = this?.let { toString() } ?: text

@Composable
fun CardInfoPopup(
    onDismiss: () -> Unit,
    onBlockCardClick: (String) -> Unit,
    cardData: Card
) {
    // The whole card is clickable and calls onDismiss, so a tap anywhere on the popup closes it.
    Card(
        modifier = Modifier
            .clickable { onDismiss() }
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .padding(horizontal = 20.dp),
        backgroundColor = Color.White,
        elevation = 6.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // The rows come from cardInfoItems, which also receives the block callback.
                cardInfoItems(cardData, onBlockCardClick)
            }
        }
    }
}

@Composable
fun CardsContent(
    onClick: (FoodScreeenEvent) -> Unit,
    screeenData: AccountsData,
    onCardClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Top-to-bottom order on screen: pager, buttons, then the wallet table.
        CardsPagerBlock(screeenData, onCardClick)
        ButtonsBlock(onClick)
        AccountListBlock(screeenData)
    }
}

@Composable
fun AccountListBlock(screeenData: AccountsData) {
    with(screeenData) {
        // One header and two rows, for the hot-food wallet and the buffet wallet. A missing wallet
        // shows an empty title and a 0.0 amount, and a null limit shows "-".
        val dataItems = listOf(
            DataItems.Header("Кошелек", "Баланс", "Лимит"),
            DataItems.Item(
                foodHotItem?.title ?: "",
                foodHotItem?.amount ?: 0.0,
                minHotBallance.toStringOrThat("-")
            ),
            DataItems.Item(
                foodBuffetItem?.title ?: "",
                foodBuffetItem?.amount ?: 0.0,
                minBuffetBallance.toStringOrThat("-")
            )
        )
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            // The header is picked out by type and placed first; the remaining rows get indices
            // starting at 0.
            dataItems.filterIsInstance<DataItems.Header>().firstOrNull()?.let {
                item {
                    AccountHeader(dataItems = it)
                }
            }
            itemsIndexed(
                dataItems.filterIsInstance<DataItems.Item>()
            ) { index: Int, item: DataItems.Item ->
                AccountItemContent(item, index)
            }
        }
    }
}

@Composable
fun ButtonsBlock(onClick: (FoodScreeenEvent) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.padding(vertical = 0.dp, horizontal = 20.dp)
    ) {
        // Each button sends exactly one FoodScreeenEvent, and routing is left to the caller.
        HorizontalButton(
            name = "Пополнение счета",
            icon = R.drawable.ic_plus,
            color = R.color.grade_type_color
        ) { onClick(FoodScreeenEvent.TOPUP) }
        HorizontalButton(
            name = "Перевод между кошельками",
            icon = R.drawable.ic_retweet,
            color = R.color.homework_type_color
        ) { onClick(FoodScreeenEvent.TRANSFER) }
        HorizontalButton(
            name = "Настройки",
            icon = R.drawable.ic_settings,
            color = R.color.main_green
        ) { onClick(FoodScreeenEvent.SETTINGS) }
        HorizontalButton(
            name = "Выписка по счету",
            icon = R.drawable.ic_clock,
            color = R.color.main_blue
        ) { onClick(FoodScreeenEvent.STATEMENTS) }
    }
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun CardsPagerBlock(
    screeenData: AccountsData,
    onCardClick: (String) -> Unit
) {
    // With no cards the pager is not composed at all, so pageCount is at least 1 below.
    if (screeenData.cards.isNotEmpty()) {
        val pageCount = screeenData.cards.size
        // The pageCount lambda returns the size read in this composition.
        val pagerState = rememberPagerState(pageCount = { pageCount })
        // The padding starts with 90 dp at the end, so the next card peeks in from the right.
        val contentPadding =
            remember { mutableStateOf(PaddingValues(start = 0.dp, top = 0.dp, end = 90.dp, bottom = 0.dp)) }
        LaunchedEffect(pagerState) {
            // Each change in pageScrollOffset() is checked against 0.2. For example, 0.3 moves the
            // 90 dp padding to the start so the previous card peeks in on the left, while 0.2 or
            // less puts it back at the end.
            snapshotFlow { pagerState.pageScrollOffset() }
                .collect {
                    if (it > 0.2f) {
                        contentPadding.value = PaddingValues(start = 90.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    } else {
                        contentPadding.value = PaddingValues(start = 0.dp, top = 0.dp, end = 90.dp, bottom = 0.dp)
                    }

                }
        }
        HorizontalPager(
            state = pagerState,
            contentPadding = contentPadding.value,
            beyondViewportPageCount = pageCount,
            pageSpacing = 20.dp
        ) {
            // it is the page index, within 0 until cards.size.
            val item = screeenData.cards[it]
            Card(
                onClick = { onCardClick(item.id) },
                modifier = Modifier
                    .height(150.dp)
                    .clip(RoundedCornerShape(20.dp)),
                backgroundColor = colorResource(id = item.color)
            ) {
                CardPageItem(data = item)
            }
        }
    }
}
