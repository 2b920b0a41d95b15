/*
 * Renders the food spending-limits screen: three money fields (buffet maximum spend, buffet
 * minimum balance, hot-meal minimum balance), an auto top-up checkbox and a save button.
 * LimitsComposeScreen gets FoodLimitsViewModel, observes its limitsDataKtx state and passes the
 * current values and the view model's handlers into LimitsContent. LimitsContent keeps no state of
 * its own. Each field shows the value passed in and reports edits through its callback, so what
 * appears on screen follows the view model's state. The fields sit in a scrolling column, and the
 * checkbox and button sit in a panel fixed at the bottom.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.clearFocusOnKeyboardDismiss
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.DashedDividerGray
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.PriceEditText
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.TextComponents
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.RoundButton

@Composable
fun LimitsComposeScreen() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model and its state survive recomposition and configuration changes.
    val viewModel = viewModel<FoodLimitsViewModel>()
    // collectAsState recomposes the screen on each new value of limitsDataKtx; every field below
    // reads from this one snapshot.
    val viewModelState by viewModel.limitsDataKtx.collectAsState()
    // Handlers are passed as function references to the view model's methods, which keeps
    // LimitsContent independent of the view model and previewable.
    LimitsContent(
        onAutoPayBoxChecked = viewModel::onCheckAutoPayBoxClick,
        checkBoxAutoPayChecked = viewModelState.checkAutoPayBoxChecked,
        onBuffetMaxAmount = viewModel::onBuffetMaxAmount,
        onBuffetMinAmount = viewModel::onBuffetMinAmount,
        onHotMinAmount = viewModel::onHotMinAmount,
        onSaveClick = viewModel::onSaveClick,
        buffetMaxAmount = viewModelState.buffetMaxAmount,
        buffetMinAmount = viewModelState.buffetMinAmount,
        hotMinAmount = viewModelState.hotMinAmount,
    )
}

@Preview
@Composable
private fun LimitsContentPreview() {
    // The preview builds a default LimitsUiData directly, with no view model, and passes no-op
    // callbacks, so edits and clicks do nothing here.
    val viewModelState = LimitsUiData()
    LimitsContent(
        onAutoPayBoxChecked = { _ -> },
        checkBoxAutoPayChecked = viewModelState.checkAutoPayBoxChecked,
        onBuffetMaxAmount = { _ -> },
        onBuffetMinAmount = { _ -> },
        onHotMinAmount = { _ -> },
        onSaveClick = { },
        buffetMaxAmount = viewModelState.hotMinAmount,
        buffetMinAmount = viewModelState.buffetMinAmount,
        hotMinAmount = viewModelState.buffetMaxAmount,
    )
}


@Composable
private fun LimitsContent(
    onAutoPayBoxChecked: (Boolean) -> Unit,
    checkBoxAutoPayChecked: Boolean,
    onBuffetMaxAmount: (TextFieldValue) -> Unit,
    onBuffetMinAmount: (TextFieldValue) -> Unit,
    onHotMinAmount: (TextFieldValue) -> Unit,
    onSaveClick: () -> Unit,
    buffetMaxAmount: TextFieldValue,
    buffetMinAmount: TextFieldValue,
    hotMinAmount: TextFieldValue,
) {
    // The Box stacks its two columns: the bottom panel is declared second, so it is drawn over the
    // scrolling column rather than below it.
    Box(Modifier.fillMaxSize()) {

        Column(
            Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {

            Spacer(modifier = Modifier.height(20.dp))

            // The first two fields use ImeAction.Next and the last uses ImeAction.Done, so the
            // keyboard action steps through the fields in this order.
            TextLimitBlock("Буфет. Max расход", buffetMaxAmount, onBuffetMaxAmount,
                imeAction = ImeAction.Next)

            DashedDividerGray()

            TextLimitBlock("Буфет. Min остаток", buffetMinAmount, onBuffetMinAmount,
                imeAction = ImeAction.Next)

            DashedDividerGray()

            TextLimitBlock("Гор. питание. Min остаток" , hotMinAmount, onHotMinAmount,
                imeAction = ImeAction.Done)

            // This trailing 100 dp space lets the last field scroll up past the area covered by
            // the bottom panel.
            Spacer(modifier = Modifier.height(100.dp))
        }


        // Aligned to BottomCenter of the full-size Box, this panel stays at the bottom while the
        // fields above it scroll.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row (verticalAlignment = Alignment.Top, modifier = Modifier.padding(bottom = 10.dp)) {
                // The checkbox is controlled: it shows checkBoxAutoPayChecked and only reports the
                // requested value to onAutoPayBoxChecked, so it changes only when the state passed
                // in changes.
                Checkbox(checked = checkBoxAutoPayChecked, onCheckedChange = onAutoPayBoxChecked,
                    colors = CheckboxDefaults.colors(checkedColor = colorResource(R.color.main_blue))
                )

                // The Row aligns its children to the top, so the 15 dp top padding lowers both
                // texts to line up with the checkbox.
                Text("—", fontSize = 13.sp, modifier = Modifier.padding(top = 15.dp))


                Text(
                    "разрешить автопополнение «Буфета» за счет «Горячего питания»",
                    fontSize = 13.sp, modifier = Modifier.padding(top = 15.dp, start = 4.dp)
                )

            }
            RoundButton(backgroundColor = colorResource(R.color.main_green),
                buttonText = "Сохранить", onClick = onSaveClick
            )
        }
    }

}

/**
 * Lays out one labelled amount field; the weighted spacer takes the leftover width, pushing the
 * fixed 130 dp field to the right edge whatever the title's length.
 */
@Composable
private fun TextLimitBlock(title: String, amount: TextFieldValue,
                           onAmountChange: (TextFieldValue) -> Unit,
                           imeAction: ImeAction) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title)
        Spacer(modifier = Modifier.weight(1f))
        TextComponents.PriceEditText(
            modifier = Modifier.width(130.dp).clearFocusOnKeyboardDismiss(),
            amount = amount,
            imeAction = imeAction,
            onAmountChange = onAmountChange
        )
    }
}
