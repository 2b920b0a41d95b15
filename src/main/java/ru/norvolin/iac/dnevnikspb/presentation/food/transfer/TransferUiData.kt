/*
 * Snapshot of the transfer screen's state; as a data class it is changed by copying with new
 * values, and the popup flag is wrapped in ConsumableProperty rather than held as a plain Boolean.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.ui.text.input.TextFieldValue
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel
import ru.norvolin.iac.dnevnikspb.presentation.ConsumableProperty

/**
 * Every field has a default, so TransferUiData() gives the starting state before any account or
 * agreement is loaded.
 */
data class TransferUiData(
    val account: String? = null,
    val items: List<AccountListItem> = emptyList(),
    val selectedItem: AccountListItem? = null,
    val anotherItem: AccountListItem? = null,
    val checkBoxChecked: Boolean = false,
    val amount: TextFieldValue = TextFieldValue(DEF_TEXT),
    val accountPopup: ConsumableProperty<Boolean> = ConsumableProperty(false),
    val agreement: AgreementDomain? = null,
    val requisite: RequisitesModel? = null
)
