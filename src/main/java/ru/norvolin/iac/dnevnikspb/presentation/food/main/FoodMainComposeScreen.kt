/*
 * Renders the food-account screen from the state of a FoodMainViewModel and sends user actions
 * back to it. FoodContentScreen collects the view model's state, shows a sales dialog while that
 * state asks for it, and passes the account data to FoodContent. FoodContent stacks a header,
 * menu, buttons and footer in a lazy list, then adds one row per food item. Menu and button clicks
 * go to route, and transaction-row clicks go to getSalesNew. TextBlock and FoodCard are reusable
 * label/value and account-card pieces.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.presentation.common.ui.CustomAlertDialog
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.PriceCell
import ru.norvolin.iac.dnevnikspb.presentation.food.common.SalesPopup

@Composable
fun FoodContentScreen() {

    val viewModel: FoodMainViewModel = viewModel()
    // collectAsState recomposes this screen on every new state from the view model, so everything
    // below is recomputed from the latest snapshot.
    val contentData = viewModel.accountDataKtx.collectAsState()
    val isPopupShouldBeShown = remember {
        mutableStateOf(false)
    }
    // The remembered flag is overwritten with the view model's showSalesPopup on each
    // recomposition, so it always mirrors that state. Changing it locally has no lasting effect.
    isPopupShouldBeShown.value = contentData.value.showSalesPopup

    // One handler serves as the dialog's dismiss, its exit and the popup's own dismiss. The dialog
    // closes only once the view model's state reports showSalesPopup as false.
    val onDismiss = { viewModel.hidePopup() }
    // The dialog appears only when sales is non-null and the flag is true. With either condition
    // missing, nothing is composed here.
    contentData.value.sales?.let { salesData ->
        if(isPopupShouldBeShown.value && contentData.value.sales!=null) {
            CustomAlertDialog(
                onDismiss = onDismiss,
                onExit = onDismiss,
                content = {
                    SalesPopup(onDismiss = onDismiss,
                        sales =  salesData
                    )
                }
            )
        }
    }

    // Without accountsData, no content is drawn; only the dialog above can appear.
    contentData.value.accountsData?.let {
        FoodContent(screeenData = it ,
            onClick = { viewModel.route(it) },
            onTransactionItemClick = { salesItem, foodType ->
                viewModel.getSalesNew(salesItem, foodType)
            }
        )
    }
}
@Composable
fun TextBlock(title:String, value:String, fontSize:TextUnit = 13.sp,
              arrangement: Arrangement.Horizontal = Arrangement.Center,
              maxLines:Int = 1){
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
            Text( text = title, fontSize = 13.sp )
        // The weighted spacer takes all free width, so the title sits at the start and the value
        // at the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Only the value uses the fontSize and maxLines parameters. The title stays at 13 sp.
        Text( text = value, fontSize = fontSize, fontWeight = FontWeight.W700, maxLines =  maxLines, )
    }
}


@Composable
fun FoodContent(screeenData: AccountsData,
                onClick: (FoodScreeenEvent) -> Unit,
                onTransactionItemClick: (SalesDBModel?, FoodType) -> Unit){

    val spacedBy = Arrangement.spacedBy(20.dp)
    LazyColumn(
        modifier = Modifier
            .padding(20.dp)
            .background(Color.White),
        verticalArrangement = spacedBy,
    ) {

        item {
            FoodContentHeader(screeenData, onClick)
        }
        item {
            FoodContentMenu(onClick)
        }
        item {
            FoodContentButtons(onClick)
        }
        item {
            FoodContentFooter(screeenData)
        }

        // With at least one food item, each item becomes its own lazy row that reports clicks
        // through onTransactionItemClick. With none, a single fixed item takes the place of these
        // rows.
        if(!screeenData.foodItems.isEmpty()){
            val foodItems = screeenData.foodItems
            items(foodItems){ foodItem ->
                FoodContentTransactionItem(foodItem, onTransactionItemClick)
            }
        }
        else{
            item(content = `ComposableSingletons$FoodMainComposeScreenKt`.`lambda-1`)
        }

    }

}

/**
 * Card's clickable overload is marked experimental in Material, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FoodCard(accountNumber:String,
             foodBuffetItem: FoodAccount.FoodBuffetItem?,
             foodHotItem: FoodAccount.FoodHotItem?,
             onClick: () -> Unit) {
    val colorShape = colorResource(R.color.status_type_color)
    Card( onClick = onClick,
        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(20.dp)),
        backgroundColor = colorShape
    ) {
        Column(modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start ) {
            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    text = "Лицевой\nсчет",
                    color = colorResource(R.color.white),
                    fontSize = 13.sp
                )
                // The weighted spacer pushes the account number to the row's end. Long numbers are
                // cut to one line with an ellipsis.
                Spacer(modifier = Modifier
                    .background(Color.Cyan)
                    .weight(1f))
                Text(
                    text = accountNumber,
                    color = colorResource(R.color.white),
                    fontSize = 32.sp ,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 20.dp),
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(modifier = Modifier.height(18.dp))
            Spacer(modifier = Modifier
                .background(colorResource(R.color.white).copy(alpha = 0.2f))
                .fillMaxSize()
                .height(2.dp))
            Spacer(modifier = Modifier.height(18.dp))
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // Each price cell is drawn only when its item is non-null. The vertical divider
                // between them is always drawn, even when one or both cells are absent.
                if (foodBuffetItem != null) {
                    PriceCell(foodBuffetItem.amount ,foodBuffetItem.icon)
                }
                Spacer(modifier = Modifier
                    .background(colorResource(R.color.white).copy(alpha = 0.2f))
                    .height(50.dp)
                    .width(2.dp))
                if (foodHotItem != null) {
                    PriceCell(foodHotItem.amount, foodHotItem.icon)
                }
            }
        }

    }
}
