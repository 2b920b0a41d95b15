/*
 * Buttons stands alone, while the sealed Filters groups four kinds, so a when over them is
 * exhaustive.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements

sealed interface FilterType {
    object Buttons : FilterType

    sealed class Filters : FilterType {
        object Buffet : Filters()
        object Topup : Filters()
        object Withdraw : Filters()
        object Hot : Filters()
    }
}
