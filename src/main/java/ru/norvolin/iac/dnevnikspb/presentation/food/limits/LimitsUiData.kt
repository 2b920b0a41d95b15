/*
 * Immutable state of the food limits form: two flags and three amount fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each amount is a TextFieldValue, so it carries the cursor and selection along with the text; all
 * three start from DEF_TEXT.
 */
data class LimitsUiData(
    val checkAutoPayBoxChecked: Boolean = false,
    val buffetMaxHasChenged: Boolean = false,
    val buffetMaxAmount: TextFieldValue = TextFieldValue(DEF_TEXT),
    val buffetMinAmount: TextFieldValue = TextFieldValue(DEF_TEXT),
    val hotMinAmount: TextFieldValue = TextFieldValue(DEF_TEXT),
)
