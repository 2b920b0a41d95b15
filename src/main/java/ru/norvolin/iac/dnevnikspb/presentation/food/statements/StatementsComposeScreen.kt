/*
 * Renders the food account statement screen from the state flow of FoodStatementsViewModel. That
 * state holds the filter chips, the list of headers and transactions, a bottom totals badge, an
 * optional sale popup and an optional date range picker overlay. User actions go back to the view
 * model as calls (onFilterItemClick, showSalePopup, hidePopup, updateDates, hideDatePicker). The
 * updated state returns through the same flow and triggers recomposition. The chosen date range
 * lives in view model state, and the picker is re-synced to it on every recomposition.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import org.joda.time.LocalDateTime
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.CustomAlertDialog
import ru.norvolin.iac.dnevnikspb.presentation.food.TransactionFoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.common.SalesPopup
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodItem
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import ru.norvolin.iac.dnevnikspb.utils.StringUtils

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatementContentScreen() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model and its state outlive recomposition.
    val viewModel = viewModel<FoodStatementsViewModel>()

    // Reading dataState.value inside this composable subscribes it to the flow, so each new state
    // emission recomposes the screen.
    val dataState = viewModel.accountDataKtx.collectAsState()

    val onDismiss = { viewModel.hidePopup() }
    // Tapping a transaction forwards the item's salesDBModel and type, and the view model decides
    // what popup data to publish.
    val onItemClick = { item: FoodItem -> viewModel.showSalePopup(item.salesDBModel, item.type) }


    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // The sale dialog is composed only while salesPopupData is non-null; both dismiss and exit
        // route to hidePopup.
        dataState.value.salesPopupData?.let { saleData ->
            CustomAlertDialog(
                onDismiss = onDismiss,
                onExit = onDismiss,
                content = {
                    SalesPopup(
                        onDismiss = onDismiss,
                        sales = saleData
                    )
                }
            )
        }

        // with() exposes the state's fields (filteredStateLists, filters, selected dates) directly
        // as arguments.
        with(dataState.value) {
            StatementContent(
                statements = filteredStateLists,
                onFilterItemClick = viewModel::onFilterItemClick,
                filters = filters,
                onTransactionItemClick = onItemClick,
                selectedEndDateMillis = selectedEndDateMillis,
                selectedStartDateMillis = selectedStartDateMillis,
            )
        }

        // Joda LocalDateTime() is the current time in the default zone; its year bounds the
        // picker's year range and selectable years.
        val currentYear = LocalDateTime().year

        // The initial values are read only when the state is first remembered; later changes in
        // view model state reach the picker through setSelection below, not through these
        // parameters.
        val datePickerState = rememberDateRangePickerState(
            initialSelectedEndDateMillis = dataState.value.selectedEndDateMillis,
            initialSelectedStartDateMillis = dataState.value.selectedStartDateMillis,
            initialDisplayedMonthMillis = dataState.value.selectedEndDateMillis,
            yearRange = 0..currentYear,
            initialDisplayMode = DisplayMode.Picker,
            // Future dates and years after the current one can't be picked
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // Compares the day's UTC millis against the current instant, so today stays
                    // selectable while any later day is greyed out.
                    return utcTimeMillis <= System.currentTimeMillis()
                }

                override fun isSelectableYear(year: Int): Boolean {
                    return year <= currentYear
                }
            }
        )

        // Runs on every recomposition and overwrites the picker's remembered selection with the
        // view model's range. Without it, a reset would leave the old range visible, and any pick
        // not yet applied is replaced whenever the screen recomposes.
        datePickerState.setSelection(
            startDateMillis = dataState.value.selectedStartDateMillis,
            endDateMillis = dataState.value.selectedEndDateMillis
        )

        // Placed last in the root Box so the picker card draws above the statement content.
        DatePickerBlock(
            dateRangePickerState = datePickerState,
            showDatePicker = dataState.value.showDatePicker,
            onDismiss = viewModel::hideDatePicker,
            onResetClick = { viewModel.updateDates() },
            onAllowClick = {
                viewModel.updateDates(
                    datePickerState.selectedStartDateMillis,
                    datePickerState.selectedEndDateMillis
                )
            }
        )
    }

}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerBlock(
    dateRangePickerState: DateRangePickerState,
    showDatePicker: Boolean,
    onDismiss: () -> Unit,
    onResetClick: () -> Unit,
    onAllowClick: () -> Unit,
) {
    // When hidden, nothing is composed here, but the picker state remembered by the caller
    // survives, so reopening shows the last synced range.
    if (showDatePicker) {
        Box(modifier = Modifier.padding(10.dp), contentAlignment = Alignment.TopStart) {
            Card(
                modifier = Modifier
                    .padding(10.dp)
                    .background(Color.White),
                shape = RoundedCornerShape(20.dp),
                elevation = 4.dp
            ) {
                Column {
                    Row(modifier = Modifier.padding(20.dp)) {
                        Text(
                            text = "Выберите даты",
                            fontSize = 20.sp,
                            color = colorResource(id = R.color.main_blue)
                        )
                        // The weighted spacer takes all free width, pushing the close icon to the
                        // row's end.
                        Spacer(modifier = Modifier.weight(1f))
                        // Modifier order matters: clickable before size gives a 24dp hit area, and
                        // padding after background insets the cross 6dp inside the blue circle.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cross),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(onClick = onDismiss)
                                .size(24.dp)
                                .background(colorResource(id = R.color.main_blue), CircleShape)
                                .padding(6.dp), tint = Color.White
                        )
                    }

                    // A Box rather than a Column, so the button row overlays the bottom of the
                    // picker instead of adding height below it.
                    Box() {
                        // Title, headline and mode toggle are removed because the card supplies
                        // its own header; only the selected-day and in-range colours are
                        // overridden.
                        DateRangePicker(
                            state = dateRangePickerState,
                            title = null,
                            headline = null,
                            showModeToggle = false,
                            colors = DatePickerDefaults.colors()
                                .copy(selectedDayContainerColor = colorResource(id = R.color.main_green), dayInSelectionRangeContainerColor = colorResource(id = R.color.main_green_pale))
                        )

                        Row(
                            modifier = Modifier
                                .padding(20.dp)
                                .align(Alignment.BottomCenter)
                        ) {
                            // Both buttons have weight 0.3, so they split the row's width equally
                            // after the 10dp spacer.
                            Box(
                                modifier = Modifier
                                    .weight(0.3f)
                                    .background(
                                        color = colorResource(id = R.color.lavanda),
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .clickable(
                                        onClick = onResetClick
                                    )
                                    .padding(vertical = 2.dp)
                                    .padding(horizontal = 10.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "Сбросить",
                                    color = colorResource(id = R.color.main_blue),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            Spacer(modifier = Modifier.width(10.dp))
                            Box(
                                modifier = Modifier
                                    .weight(0.3f)
                                    .background(
                                        color = colorResource(id = R.color.main_blue),
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .clickable(
                                        onClick = onAllowClick
                                    )
                                    .padding(vertical = 2.dp)
                                    .padding(horizontal = 10.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "Применить",
                                    color = colorResource(id = R.color.white),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}

@Preview
@Composable
private fun StatementContentPreview() {
    // Preview with no statements and no dates, so the list is empty, the date chip shows no range
    // and SummarizeBlock renders nothing.
    StatementContent(
        emptyList(),
        {},
        listOf(
            MenuItem("Пополнение", FilterType.Filters.Topup, true),
            MenuItem("Списание", FilterType.Filters.Withdraw, false),
            MenuItem("Буфет", FilterType.Filters.Buffet, false),
            MenuItem("Горячее питание", FilterType.Filters.Hot, false),
        ),
        {},
        null,
        null
    )
}

@Composable
private fun StatementContent(
    statements: List<StateList>,
    onFilterItemClick: (MenuItem) -> Unit,
    filters: List<MenuItem>,
    onTransactionItemClick: (FoodItem) -> Unit,
    selectedEndDateMillis: Long?,
    selectedStartDateMillis: Long?
) {

    // Colours are resolved once here and passed to FilterBlock rather than looked up per chip.
    val selectedColor = colorResource(id = R.color.main_green)
    val defColor = colorResource(id = R.color.lavanda)
    // The outer Box lets SummarizeBlock, a BoxScope extension, align itself to the bottom edge
    // over the list.
    Box(modifier = Modifier.fillMaxSize()) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {

            FilterBlock(
                filters = filters,
                selectedColor = selectedColor,
                defColor = defColor,
                selectedEndDateMillis = selectedEndDateMillis,
                selectedStartDateMillis = selectedStartDateMillis,
                onFilterItemClick = onFilterItemClick
            )
            ListItemsBlock(statements, onTransactionItemClick)
        }

        SummarizeBlock(statements = statements)
    }
}

@Composable
private fun ListItemsBlock(
    statements: List<StateList>,
    onTransactionItemClick: (FoodItem) -> Unit,

    ) {
    // One flat list mixes two row kinds: headers render as green bold titles, items as clickable
    // transaction rows.
    LazyColumn() {
        items(statements) { st ->
            when (st) {
                is StateList.Header -> {
                    Text(
                        text = st.title,
                        color = colorResource(id = R.color.main_green),
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        modifier = Modifier.padding(vertical = 10.dp)
                    )
                }

                is StateList.Item -> {
                    val it = st.data
                    // The FoodItem type is derived from the row's transactionType; the same click
                    // callback reaches every item.
                    TransactionItem(
                        item = it,
                        type = mapTransactionTypeToFoodItem(it.transactionType),
                        onItemClick = onTransactionItemClick
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FilterBlock(
    filters: List<MenuItem>,
    selectedColor: Color,
    defColor: Color,
    selectedEndDateMillis: Long?,
    selectedStartDateMillis: Long?,
    onFilterItemClick: (MenuItem) -> Unit
) {
    val scrollState = rememberScrollState()

    Row(
        modifier = Modifier
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        filters.forEach {
            // Declared var because the date range chip below overrides both colours when a range
            // is set.
            var textColor = if (it.isSelected) Color.White else colorResource(id = R.color.american_blue)
            var borderColor = if (it.isSelected) selectedColor else defColor
            // The chip whose filterType is FilterType.Buttons acts as the date button. When both
            // dates are set, it shows them as two dd.MM.yyyy strings joined by " - ", green with
            // white text regardless of isSelected; otherwise it shows its title with the normal
            // colours.
            val title = if (it.filterType == FilterType.Buttons) {
                if (selectedEndDateMillis != null && selectedStartDateMillis != null) {
                    borderColor = colorResource(id = R.color.main_green)
                    textColor = Color.White
                    val dateFrom =
                        DateUtils.formatDate(selectedStartDateMillis, "dd.MM.yyyy")
                    val dateTo =
                        DateUtils.formatDate(selectedEndDateMillis, "dd.MM.yyyy")
                    "$dateFrom - $dateTo"
                } else {
                    it.title
                }

            } else {
                it.title
            }
            // The fill and border share one colour, so a selected chip looks solid green with
            // white text and an unselected one solid lavender with dark text.
            Card(
                onClick = { onFilterItemClick(it) },
                shape = RoundedCornerShape(8.dp),
                backgroundColor = borderColor,
                border = BorderStroke(1.dp, borderColor)
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(6.dp),
                        color = textColor,
                        fontSize = 12.sp
                    )
                    // Only the date chip gets the down arrow, tinted with the chip's text colour
                    // so it follows the selected state.
                    if (it.filterType == FilterType.Buttons) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_tick_down),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            contentScale = ContentScale.FillBounds,
                            colorFilter = ColorFilter.tint(textColor)
                        )
                    }
                }
            }

        }
    }
}

/**
 * Declared on BoxScope because it aligns itself to the parent Box's bottom end.
 */
@Composable
fun BoxScope.SummarizeBlock(
    statements: List<StateList>
) {
    // Only Item rows count. They are grouped by transactionType and their amounts summed per
    // group. Each sum is formatted with the "#,###" pattern and prefixed "+" when it is zero or
    // positive. Example: TOPUP rows of 500 and 250 sum to 750 and become "+" plus its formatted
    // text, while a negative sum gets no added prefix.
    val map = statements
        .filterIsInstance<StateList.Item>()
        .groupBy { it.data.transactionType }
        .mapValues { it.value.sumOf { v -> v.data.amount } }
        .mapValues { (if (it.value >= 0) "+" else "") + StringUtils.stringOrEmpty(it.value, "#,###") }
    // Only WITHDRAW and TOPUP totals are read; sums for any other transaction types are computed
    // but not displayed.
    val withdraw: String? = map[TransactionFoodType.WITHDRAW]
    val topup: String? = map[TransactionFoodType.TOPUP]

    // The badge is skipped when the list holds no item of either type, including when the list is
    // empty or only has headers.
    if (withdraw != null || topup != null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)
                .padding(bottom = 20.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Only the left corners are rounded, so the badge sits flush against the right edge of
            // the screen.
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.main_blue),
                        shape = RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 12.dp
                        )
                    )
                    .padding(10.dp)
            ) {
                // Withdraw comes first followed by four spaces, then topup, each with a rouble
                // sign; if one total is missing, only the other appears after the label.
                val content = StringBuilder("Итого: ")
                if (withdraw != null) {
                    content.append(withdraw)
                    content.append("₽")
                    content.append("    ")
                }

                if (topup != null) {
                    content.append(topup)
                    content.append("₽")
                }
                Text(
                    text = content.toString(),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W700
                )

            }
        }
    }

}
