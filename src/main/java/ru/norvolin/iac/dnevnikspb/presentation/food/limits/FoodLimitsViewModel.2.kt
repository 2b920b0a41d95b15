package ru.norvolin.iac.dnevnikspb.presentation.food.limits

import androidx.compose.ui.text.input.TextFieldValue
import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus
import ru.norvolin.iac.dnevnikspb.data.models.FoodSettingsDomain
import ru.norvolin.iac.dnevnikspb.data.sources.remote.LimitBuffetDomain

const val DEF_TEXT = "0"


/**
 * Without limits the buffet maximum shows "0"; auto-pay is ticked only for ALLOW, and
 * buffetMaxHasChenged stays false.
 */
private fun FoodSettingsDomain.toUiModel(limits: LimitBuffetDomain? = null) = LimitsUiData(
    buffetMinAmount = TextFieldValue(minBuffetBallance.toString()),
    hotMinAmount = TextFieldValue(minHotBallance.toString()),
    checkAutoPayBoxChecked = autoTransferStatus == AutoTransferStatus.ALLOW,
    buffetMaxAmount = TextFieldValue((limits?.limit ?: 0).toString())
)
