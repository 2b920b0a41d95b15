/*
 * Builds the transfer screen for food accounts in Compose. TransferComposeScreen collects one
 * state object from FoodTransferViewModel and hands its fields and the view model's handlers to
 * TransferContent, so each user action goes to the view model and returns as new state that
 * recomposes the screen. TransferContent stacks two account cards, an amount field, an agreement
 * checkbox with a link and the transfer button. AccountSelectBlock draws one account card whose
 * button asks the view model to open AccountPopup, a list of accounts inside a dialog. DropDownBox
 * shows the same kind of list as a drop-down menu and keeps its own open/closed flag instead.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.presentation.clearFocusOnKeyboardDismiss
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.CustomAlertDialog
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.DashedDividerGray
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.FormattedPriceCell
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.PriceEditText
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.TextComponents
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.Link
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.LinkTagName
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.LinkText
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.LinkedText
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.RoundButton
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.handleLink
import ru.norvolin.iac.dnevnikspb.presentation.food.topup.toLinkTag

@Composable
fun TransferComposeScreen() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // keep the same view model and its state.
    val viewModel: FoodTransferViewModel = viewModel()
    // collectAsState recomposes this screen on every new value from transferDataKtx.
    val data = viewModel.transferDataKtx.collectAsState()
    // One lambda serves as both callbacks of CustomAlertDialog and as the popup's onDismiss, so
    // every way of closing the dialog goes through hidePopup.
    val closePopup = { viewModel.hidePopup() }
    val accountsData = data.value.items
    // The dialog is composed only while accountPopup reports true. Picking an account in
    // AccountPopup calls onClick and then onDismiss, so the flag is cleared after each selection.
    if (data.value.accountPopup.get() == true) {
        CustomAlertDialog(closePopup, closePopup) {
            AccountPopup(
                onDismiss = closePopup,
                accountItems = accountsData,
                selectedItem = data.value.selectedItem,
                onClick = { viewModel.onAccountItemClick(it) }
            )
        }
    }
    // Both the inline account cards and the popup report picks through the same onAccountItemClick
    // handler.
    TransferContent(
        onClick = { viewModel.onAccountItemClick(it) },
        items = accountsData,
        selectedItem = data.value.selectedItem,
        anotherItem = data.value.anotherItem,
        onCheckBoxChecked = { viewModel.onAgreementClicked(it) },
        checkBoxChecked = data.value.checkBoxChecked,
        onAmountChange = { viewModel.onAmountChange(it) },
        amount = data.value.amount,
        onShowPopupClick = { viewModel.showPopup() },
        onTransferClick = { viewModel.onTransferClick() },
        agreement = data.value.agreement
        )
}

@Composable
private fun TransferContent(
    onClick: (AccountListItem) -> Unit,
    items: List<AccountListItem>,
    selectedItem: AccountListItem?,
    anotherItem: AccountListItem?,
    onCheckBoxChecked: (Boolean) -> Unit,
    checkBoxChecked: Boolean,
    onAmountChange: (TextFieldValue) -> Unit,
    amount: TextFieldValue,
    onShowPopupClick: () -> Unit,
    onTransferClick: () -> Unit,
    agreement: AgreementDomain?
) {
    // The link exists only when the agreement and its url are both non-null. The Russian text is
    // the visible link label, and the MY_SCHOOL tag is how it is found again below.
    val linkData = agreement?.url?.let { Link("Условиями перевода",
        it, LinkTagName.MY_SCHOOL.toLinkTag()) }
    // Holds either no element or exactly one, depending on whether linkData was built.
    val linkSet = setOfNotNull(linkData)
    val uriHandler = LocalUriHandler.current
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            Arrangement.spacedBy(8.dp),
            Alignment.Start
        ) {
            // Both account cards appear only when the selected and the other account are both
            // known. If either is null, neither card is drawn and the screen starts with the
            // spacer and the amount field.
            if (selectedItem != null && anotherItem != null) {
                AccountSelectBlock(items, onClick, onShowPopupClick, selectedItem)
                Spacer(Modifier.height(10.dp))
                AccountSelectBlock(items, onClick, onShowPopupClick, anotherItem)
            }
            Spacer(Modifier.height(24.dp))
            DashedDividerGray()
            Text(
                "Сумма перевода",
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Start
            )
            // The amount travels as a TextFieldValue, so the view model receives the cursor and
            // selection along with the text.
            TextComponents.PriceEditText(
                Modifier.fillMaxWidth().clearFocusOnKeyboardDismiss(),
                amount,
                ImeAction.Done,
                onAmountChange)
            Row(
                Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The box is enabled only while unchecked. Once the user checks it, it is disabled
                // and cannot be unchecked here, so from this screen onCheckBoxChecked only ever
                // receives true.
                Checkbox(
                    checked = checkBoxChecked,
                    onCheckedChange = onCheckBoxChecked,
                    enabled = checkBoxChecked.not(),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = R.color.main_blue),
                    )
                )
                // If no agreement link was built, firstOrNull yields null and LinkText gets no
                // link. On a tap, the tapped offset is passed to handleLink with the link set and
                // the platform uri handler.
                LinkedText(
                    Modifier.padding(start = 0.dp),
                    LinkText(
                        "— я соглашаюсь с ",
                        linkSet.firstOrNull { it.tag == LinkTagName.MY_SCHOOL.toLinkTag() }),
                    13.sp,
                    TextDecoration.Underline
                ) { annotatedString, offset ->
                    handleLink(
                        linkSet, annotatedString, offset,
                        uriHandler
                    )
                }
            }
            val buttonColor: Color = colorResource(id = R.color.main_green)
            // The button needs the agreement checked and an amount that parses as a positive Int.
            // For example, "150" gives 150 and enables it, while "150.50", "" and "-5" give null,
            // 0 and -5, which keep it disabled.
            RoundButton(backgroundColor = buttonColor,
                buttonText = "Перевести",
                onClick = onTransferClick,
                enabled = checkBoxChecked && (amount.text.toIntOrNull() ?: 0) > 0)
        }
    }
}

@Preview
@Composable
private fun TransferContentContentPreview() {
    // Sample accounts that fill the selected and other slots, so the preview draws both account
    // cards.
    val lst = listOf(
        AccountListItem("asdasd", "342432342", 123.12, true, "1", FoodType.HOT_TYPE),
        AccountListItem("asdasd", "342432342", 123.45, false, "2", FoodType.HOT_TYPE))
    // Default TransferUiData supplies the list, checkbox flag, amount and agreement, which shows
    // the screen in its initial state.
    val data = TransferUiData()
    TransferContent(
        {}, data.items, lst.first(),
        lst.last(),
        {},
        data.checkBoxChecked,
        {}, data.amount,
        {},
        {}, data.agreement)
}

@Composable
fun DropDownBox(
    items: List<AccountListItem>,
    onClick: (AccountListItem) -> Unit,
    activeItem: AccountListItem
) {
    // The open/closed flag lives only in this composable. remember keeps it across recompositions,
    // and the parent never sees it.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp)),
            backgroundColor = colorResource(id = R.color.bg_cell_color_first)
        ) {
            Row(modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text(activeItem.title)
                Spacer(Modifier.weight(1f))
                FormattedPriceCell(activeItem.amount, Color.Black)
                // The icon toggles the menu, so a second press closes a menu that is already open.
                IconButton(
                    onClick = { expanded = !expanded}, Modifier,
                    content = `ComposableSingletons$TransferComposeScreenKt`.lambda_2
                )
            }
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // Tapping outside the menu sets the flag to false through onDismissRequest.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
            ) {
                // Each entry reports its item first and then closes the menu. The parent decides
                // whether activeItem changes.
                items.forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            onClick(item)
                            expanded = false
                        }
                    ) {
                        Text(text = item.title)
                    }
                }
            }
        }
    }
}



@Composable
fun AccountPopup(
    onDismiss: () -> Unit,
    accountItems: List<AccountListItem>,
    selectedItem: AccountListItem?,
    onClick: (AccountListItem) -> Unit
) {
    // Clicking anywhere on the card, including its empty area, closes the popup through onDismiss.
    // The 200 dp bottom padding keeps the card off the lower part of the dialog.
    Card(
        modifier = Modifier
            .clickable { onDismiss() }
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .padding(bottom = 200.dp)
        , backgroundColor = Color.White, elevation = 6.dp) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp), contentAlignment = Alignment.TopStart) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // The currently selected account is drawn at weight W500 and the others at normal
                // weight. The match uses == against selectedItem, so when selectedItem is null no
                // row is highlighted.
                items(accountItems) { accountItem ->
                    Text(
                        text = accountItem.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The pick is reported before the popup closes, so the view model
                                // gets the new account before the dialog is hidden.
                                onClick(accountItem)
                                onDismiss()
                            },
                        fontWeight = if (accountItem == selectedItem) FontWeight.W500 else FontWeight.Normal
                    )
                }
            }
        }
    }
}

@Composable
fun AccountSelectBlock(
    items: List<AccountListItem>,
    onClick: (AccountListItem) -> Unit,
    onShowPopupClick: () -> Unit,
    selectedItem: AccountListItem
) {
    // The label and the account number each take half the row's width. The number is right-aligned
    // so it sits opposite the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "Кошелек списания",
            modifier = Modifier.weight(.5f),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start
        )
        Text(
            text = "Л/C ${selectedItem.accountNumber}",
            modifier = Modifier.weight(.5f),
            color = colorResource(id = R.color.american_blue),
            fontSize = 13.sp,
            textAlign = TextAlign.End
        )
    }
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp)),
            backgroundColor = colorResource(id = R.color.bg_cell_color_first)
        ) {
            Row(modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(selectedItem.title)
                Spacer(Modifier.weight(1f))
                FormattedPriceCell(selectedItem.amount, Color.Black)
                // The button only asks for the popup to open. The actual account choice happens in
                // AccountPopup through the screen's onAccountItemClick.
                IconButton(
                    onClick = onShowPopupClick,
                    content = `ComposableSingletons$TransferComposeScreenKt`.lambda_3
                )
            }
        }
    }
}
