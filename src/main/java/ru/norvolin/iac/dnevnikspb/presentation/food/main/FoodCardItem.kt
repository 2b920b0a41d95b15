/*
 * Unpacks the account number and the buffet and hot food items from AccountsData and passes them
 * to FoodCard.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun FoodContentHeader(screenData: AccountsData, onClick: (key: FoodScreeenEvent) -> Unit) {

    val accountNumber = screenData.accountNumber
    val foodBuffetItem = screenData.foodBuffetItem
    val foodHotItem = screenData.foodHotItem

    // Remembered per onClick, so FoodCard gets the same callback object across recompositions.
    val card = remember(onClick) { FoodCardClick(onClick) }

    FoodCard(accountNumber,foodBuffetItem,foodHotItem,card)

}
