/*
 * Sealed set of list rows, each either a text header or an entry that carries a FoodItem.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodItem

sealed interface StateList {
    data class Header(val title: String) : StateList
    data class Item(val data: FoodItem) : StateList
}
