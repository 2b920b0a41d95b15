/*
 * Two kinds of statement rows: a purchase line with icon, title and price, or a header.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

sealed interface StatementData {
    data class PurchaseItemData(
        val icon: Int,
        val title: String,
        val price: Double,
    ) : StatementData

    data class StatementHeader(
        val title: String
    ) : StatementData
}
