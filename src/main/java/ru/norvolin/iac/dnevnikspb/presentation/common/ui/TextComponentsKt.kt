/*
 * Provides a price input as an extension on TextComponents: an outlined text field spanning the
 * box width, with a ruble symbol drawn over its right end. The caller owns the TextFieldValue and
 * receives every edit through onAmountChange, so the field shows only what the caller passes back.
 */
@file:JvmName("TextComponentsKt")

package ru.norvolin.iac.dnevnikspb.presentation.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.norvolin.iac.dnevnikspb.R

@Composable
fun TextComponents.PriceEditText(
    modifier: Modifier = Modifier,
    amount: TextFieldValue,
    imeAction: ImeAction = ImeAction.Next,
    onAmountChange: (TextFieldValue) -> Unit,
) {
    // CenterEnd alignment places the symbol over the field's right end rather than beside it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd
    ) {
        // The Number keyboard type asks the soft keyboard for digits; the caller's imeAction, Next
        // by default, picks the action key.
        OutlinedTextField(
            value = amount,
            onValueChange = onAmountChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.W600
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrect = true,
                keyboardType = KeyboardType.Number,
                imeAction = imeAction
            ),
            singleLine = false,
            maxLines = 1,
            shape = RoundedCornerShape(16.dp),
        )

        // Declared after the field, so it draws on top; the end padding sets it 20 dp in from the
        // right edge.
        Text(
            text = stringResource(id = R.string.ruble_symbol),
            modifier = Modifier.padding(end = 20.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
        )
    }
}
