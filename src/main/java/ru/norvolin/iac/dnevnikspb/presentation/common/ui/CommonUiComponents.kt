/*
 * Reusable Compose pieces for the app's screens: dashed horizontal dividers drawn on a Canvas, a
 * dismissable dialog wrapper, a signed and coloured money amount, and a full-width rounded button.
 * The price cells work as a pair: ColorPriceCell picks a colour and sign from the amount and hands
 * them to FormattedPriceCell, which lays out the absolute value as bold whole units, a small
 * raised fraction and the ruble symbol.
 */
package ru.norvolin.iac.dnevnikspb.presentation.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.util.Locale
import kotlin.math.abs
import ru.norvolin.iac.dnevnikspb.R

/**
 * Full-width divider with 12dp above and below and a 1dp stroke, keeping the default dash, gap and
 * grey colour.
 */
@Composable
fun DashedDividerGray() {
    DashedDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = 12.dp
            ),
        dashHeight = 1.dp
    )
}

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    dashWidth: Dp = 4.dp,
    dashHeight: Dp = 2.dp,
    gapWidth: Dp = 2.dp,
    color: Color = Color.Gray
) {

    // The draw lambda is remembered on all four style inputs, so it is rebuilt only when one of
    // them changes; the dp values are turned into pixels inside the lambda, using the density of
    // the DrawScope at draw time.
    val drawScope: DrawScope.() -> Unit = remember(dashWidth, gapWidth, dashHeight, color) {
        {
            // Intervals alternate on and off lengths from phase 0, so the defaults give a 4dp dash
            // then a 2dp gap, a 6dp repeat.
            val pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashWidth.toPx(), gapWidth.toPx()),
                0f
            )
            drawLine(
                color = color,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = dashHeight.toPx(),
                pathEffect = pathEffect
            )
        }
    }

    Canvas(
        modifier = modifier,
        onDraw = drawScope
    )
}

@Composable
fun DrawDashLine(
    modifier: Modifier
) {
    // Dash and gap are raw pixels, 10 each, not dp, so their physical size changes with screen
    // density.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 10f),
        0f
    )
    val lineColor = colorResource(R.color.light_gray)
    Canvas(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The line is inset 20 pixels from each end and drawn 4 pixels thick along the top edge of
        // the canvas.
        drawLine(
            color = lineColor,
            start = Offset(20f, 0f),
            end = Offset(size.width - 20, 0f),
            strokeWidth = 4f,
            pathEffect = pathEffect
        )
    }
}

@Composable
fun CustomAlertDialog(
    onDismiss: () -> Unit,
    onExit: () -> Unit,
    content: @Composable () -> Unit
) {
    // Both the back button and a tap outside the dialog invoke onDismiss; the dialog adds no frame
    // of its own, so content supplies all of its layout.
    Dialog(
        onDismissRequest = {
            onDismiss()
        },
        properties = DialogProperties(
            // Нажатие "назад"
            dismissOnBackPress = true,
            // Нажатие в любом месте
            dismissOnClickOutside = true
        )
    ) {
        content()
    }
}

@Composable
fun ColorPriceCell(
    priceInput: Double
) {
    val textColor: Color
    val prefixSign: String
    when {
        // Zero counts as positive: 0.0 is shown green with "+", while -3.5 is shown blue with the
        // dash prefix and the digits 3 and 50.
        priceInput >= 0f -> {
            textColor = colorResource(R.color.main_green)
            prefixSign = "+"
        }
        else -> {
            textColor = colorResource(R.color.main_blue)
            prefixSign = "\u2014"
        }
    }

    FormattedPriceCell(
        priceInput = priceInput,
        textColor = textColor,
        prefixSign = prefixSign,
    )
}

@Composable
fun FormattedPriceCell(
    priceInput: Double,
    textColor: Color,
    prefixSign: String = "",
    fontSize: TextUnit = 20.sp
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The sign is carried only by prefixSign, so the digits are always built from the
        // magnitude.
        val fullPrice = abs(priceInput)
        // The integer and fractional digits come from the value rounded to two places, for example
        // 12.75 gives "12" and "75".
        val splitedPrice = "%.2f".format(Locale.US, fullPrice).split(".")
        val commonSpanStyle = SpanStyle(
            color = textColor,
            fontSize = fontSize,
            fontStyle = FontStyle.Normal,
            baselineShift = BaselineShift.None
        )
        val bigBoldStyle = commonSpanStyle.plus(
            SpanStyle(
                fontWeight = FontWeight.Bold
            )
        )
        // The fraction keeps the shared colour but is 12sp, normal weight, raised as a superscript
        // and underlined.
        val smallLowStyle = commonSpanStyle.plus(
            SpanStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                baselineShift = BaselineShift.Superscript,
                textDecoration = TextDecoration.Underline
            )
        )
        // The text reads prefix, space, whole part in bold, space, optional fraction, space, bold
        // ruble symbol; with the default empty prefix the text still starts with a space.
        val annotatedPrice = buildAnnotatedString {
            // Целая часть
            withStyle(
                bigBoldStyle
            ) {
                append(prefixSign)
                append(" ")
                append(splitedPrice[0])
            }
            append(" ")
            // Дробная часть
            val decimalPart = splitedPrice.getOrNull(1)
            // A whole value such as 12.0 gives the fraction "00", which is hidden so that only "12"
            // and the ruble sign are shown.
            if (!decimalPart.isNullOrEmpty() && decimalPart != "00") {
                withStyle(
                    smallLowStyle
                ) {
                    append(decimalPart)
                }
            }
            append(" ")
            // Значок рубля
            withStyle(
                bigBoldStyle
            ) {
                append(stringResource(id = R.string.ruble_symbol))
            }
        }
        Text(
            text = annotatedPrice
        )
    }
}

/**
 * The Button itself stays transparent, with zero elevation and a zero-width transparent border, so
 * the only visible fill is backgroundColor from the modifier, with white content.
 */
@Composable
fun DS.RoundButton(
    backgroundColor: Color,
    buttonText: String,
    onClick: () -> Unit
) {
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 0.dp,
        focusedElevation = 0.dp
    )
    val borderSize = BorderStroke(
        width = 0.dp,
        color = Color.Transparent
    )
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = Color.White
    )

    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(20.dp))
            .background(backgroundColor),
        elevation = elevation,
        border = borderSize,
        colors = buttonColors
    ) {
        Text(
            text = buttonText,
            modifier = Modifier.padding(horizontal = 30.dp),
            fontSize = 18.sp
        )
    }
}
