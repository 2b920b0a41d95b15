/*
 * Immutable description of one card tied to an account, with status, validity dates and optional
 * privilege fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main

import ru.norvolin.iac.dnevnikspb.data.models.AccountNumber

data class Card(
    val status: String,
    val id: String,
    val color: Int,
    val accountNumber: AccountNumber,
    val cardNumber: String,
    val dateTo: String?,
    val dateFrom: String?,
    val privilegesActiveTo: String? = null,
    val privilegesDateTo: String? = null,
    val privilegesActiveFrom: String? = null,
    val privilegesStatus: String? = null
)
