/*
 * Fills a lazy list with a header row and then one clickable row per account, each showing a
 * circular marker, the title and a formatted amount. The row whose item equals selectedItem gets a
 * thicker marker border. Tapping a row passes its item to onClick and then calls onDismiss.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.FormattedPriceCell

@Suppress("LongMethod")
private class AccountPopupLazyContent(
    private val accountItems: List<AccountListItem>,
    private val selectedItem: AccountListItem?,
    private val onClick: (AccountListItem) -> Unit,
    private val onDismiss: () -> Unit,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {
        // The header is added first, so the first account row sits at list position 1.
        lazyListScope.item { NotificationSettingsTextRow() }
        // With a null key, rows are tracked by their position, so state remembered inside a row
        // stays with that position when accountItems is reordered.
        lazyListScope.items(
            items = accountItems,
            key = null,
            contentType = { null },
            itemContent = { item ->
                val borderModifier = if (selectedItem == item) {
                    // The match uses the equals of AccountListItem. If selectedItem is null, every
                    // row falls to the 2 dp branch below.
                    Modifier.border(5.dp, colorResource(id = R.color.main_blue), shape = CircleShape)
                } else {
                    Modifier.border(2.dp, colorResource(id = R.color.main_blue), shape = CircleShape)
                }

                val onClickAction = remember(onClick, item, onDismiss) {
                    {
                        // The lambda is remembered and rebuilt only when onClick, item or
                        // onDismiss changes. onClick gets the item before onDismiss runs.
                        onClick(item)
                        onDismiss()
                    }
                }

                Row(
                    modifier = Modifier.clickable(onClick = onClickAction),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The clip and the border both use CircleShape, so the 16 dp box draws as a
                    // ring whose thickness marks the selection.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .then(borderModifier)
                            .size(16.dp),
                    )
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(start = 10.dp),
                    )
                    // The weighted spacer takes up the leftover width and pushes the price cell to
                    // the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    FormattedPriceCell(
                        priceInput = item.amount,
                        textColor = Color.Black,
                        fontSize = 14.sp,
                    )
                }
            },
        )
    }
}
