/*
 * Shared Compose building blocks for the food screens. FoodContentWrapper puts a composable block
 * into an Android ComposeView under MaterialTheme, and the functions below are small row and card
 * widgets meant for such blocks, plus density conversions. PriceCell and IconButton are RowScope
 * extensions, so they can only be called inside a Row, where each takes a weighted share of the
 * width. Every icon and color parameter is an Android resource id resolved through painterResource
 * or colorResource, and the images pass an empty content description.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.ColorPriceCell
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.FormattedPriceCell

internal class FoodContentWrapper {

     operator fun invoke(comp: ComposeView, block: @Composable () -> Unit) {
        // The composition stays alive until the view tree's lifecycle owner is destroyed, not
        // merely until the view detaches, so content survives a detach and reattach of the same
        // view.
        comp.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        comp.setContent {
            // Material components inside the block read their default colors and typography from
            // this theme.
            MaterialTheme {
                block()
            }
        }
    }
}

const val PADDING_HORIZONTAL = 20
/**
 * Works out to 20 * 4 + 10 = 90.
 */
const val PADDING_OFFSET = PADDING_HORIZONTAL * 4 + 10

/**
 * Converts with the density of the current composition, so it can only be called from a
 * composable; at density 2.0, 10.dp gives 20f pixels.
 */
@Composable
fun dpToPx(value: Dp): Float = with(LocalDensity.current) { value.toPx() }

/**
 * Inverse of dpToPx for whole pixels: at density 1.5, 30 px gives 20.dp.
 */
@Composable
fun pxToDp(px: Int): Dp {
    return with(LocalDensity.current) {
        px.toDp()
    }
}

@Composable
fun RowScope.PriceCell(amount: Double, icon: Int) {
    // Weight 1f gives each cell in one Row an equal share of the width, and the icon and amount
    // are centred inside that share with 20.dp between them.
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(icon),
            "",
            Modifier.size(25.dp),
            contentScale = ContentScale.FillBounds
        )
        Spacer(Modifier.width(20.dp))
        FormattedPriceCell(amount, colorResource(id = R.color.white), "", fontSize = 17.sp)
    }
}


/**
 * The clickable modifier covers the whole row, so a tap on the icon or price also calls onClick.
 */
@Composable
fun PurchaseItem(
    icon: Int,
    title: String,
    price: Double,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The tint paints the icon black whatever colors the drawable has.
        Image(
            painterResource(icon),
            "",
            Modifier.size(24.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(Color.Black)
        )
        // Weighted children are measured after the icon and price cell, so the title gets only the
        // space left over and is cut to one line with an ellipsis, keeping the price visible.
        Text(
            text = title,
            modifier = Modifier.weight(1.0f).padding(horizontal = 20.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        ColorPriceCell(price)
    }
}

/**
 * A Card that takes onClick is experimental in this Material version, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RowScope.IconButton(
    text: String,
    icon: Int,
    color: Int,
    onClick: () -> Unit
) {
    // Weight 1f shares the row width and aspectRatio(1f) sets the height to match, so three tiles
    // in one row are each a third of the row wide and just as tall; the background is the given
    // color at 30% alpha.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).weight(1f).aspectRatio(1f),
        backgroundColor = colorResource(id = color).copy(alpha = 0.3f),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(icon), "", Modifier.size(36.dp), contentScale = ContentScale.FillBounds)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = text,
                fontSize = 11.sp,
                fontWeight = FontWeight.W500,
            )
        }
    }
}

/**
 * Wide counterpart of IconButton: fills the width, puts icon and label side by side inside 14.dp
 * padding, takes its height from the content and uses 20% alpha.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HorizontalButton(
    name: String,
    icon: Int,
    color: Int,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)),
        backgroundColor = colorResource(id = color).copy(alpha = 0.2f),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(icon), "", Modifier.size(24.dp), contentScale = ContentScale.FillBounds)
            Spacer(modifier = Modifier.width(20.dp))
            Text(
                text = name,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
            )
        }
    }
}
