/*
 * Models buffet and hot-meal food accounts. The sealed base fixes each kind's drawable icon and
 * lets callers match exhaustively on the kind.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import ru.norvolin.iac.dnevnikspb.R

sealed class FoodAccount(
    val icon: Int,
    open val amount: Double,
    open val accountId: String,
    open val title: String
) {
    data class FoodBuffetItem(
        override val amount: Double,
        override val accountId: String,
        override val title: String
    ) : FoodAccount(
        R.drawable.muffin_svg,
        amount,
        accountId,
        title
    )

    data class FoodHotItem(
        override val amount: Double,
        override val accountId: String,
        val mId: String,
        override val title: String
    ) : FoodAccount(
        R.drawable.hotmeal_svg,
        amount,
        accountId,
        title
    )
}
