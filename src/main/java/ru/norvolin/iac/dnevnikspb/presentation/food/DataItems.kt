/*
 * Two row shapes for a food list: a three-column header and a titled amount with a limit label.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

internal sealed interface DataItems {
    data class Header(
        val title1: String,
        val title2: String,
        val title3: String
    ) : DataItems

    data class Item(
        val title: String,
        val amount: Double,
        val limitAmount: String
    ) : DataItems
}
