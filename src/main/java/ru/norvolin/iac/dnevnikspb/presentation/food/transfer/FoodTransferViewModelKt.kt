/*
 * Pure helpers for the transfer screen: they map domain accounts to list items, keep the amount
 * field digits-only with "0" for empty, and map food types to request enums.
 */
@file:JvmName("FoodTransferViewModelKt")

package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.norvolin.iac.dnevnikspb.data.api.FoodTypeRequest
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.AccountsDomain
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType

const val DEF_TEXT = "0"

/**
 * The first account is preselected, and the domain id fills both accountNumber and id.
 */
internal fun List<AccountsDomain>.toAccountListItem() =
    mapIndexed { index, it ->
        AccountListItem(
            title = it.title,
            accountNumber = it.id,
            amount = it.summ,
            isSelected = index == 0,
            id = it.id,
            type = it.type
        )
    }

// Empty input becomes the default "0"; a leading default zero is dropped; only digits are kept
fun TextFieldValue.priceFormatter(oldAmount: String) = TextFieldValue(
    text =
    if (text.isEmpty()) DEF_TEXT
    else if (oldAmount == DEF_TEXT && selection.end < text.length) text.removeRange(selection.end, selection.end + 1)
    else if (oldAmount == DEF_TEXT && text.startsWith(DEF_TEXT)) text.removeRange(0, 1)
    else text
).let { textFieldValue ->
    val filteredAmount = textFieldValue.text.filter { it.isDigit() }
    // Example: with old text "0", typing 5 before the zero gives "50" with the cursor at 1, so the
    // character after the cursor is dropped, leaving "5". Typing after it gives "05" with the
    // cursor at 2, so the leading zero is stripped. The cursor always ends after the last digit.
    TextFieldValue(text = filteredAmount, selection = TextRange(filteredAmount.length))
}

/**
 * The when has no else branch, so a new FoodType value stops compilation here until it is mapped.
 */
internal fun FoodType.toRequestType() = when (this) {
    FoodType.HOT_TYPE -> FoodTypeRequest.HOT
    FoodType.BUFFET -> FoodTypeRequest.BUFFET
}
