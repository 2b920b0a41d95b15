package ru.norvolin.iac.dnevnikspb.data.models

import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus

data class CardDomain
/**
 * The constructor is public, so outside code can call it. Only the two dates may be null.
 */
constructor(
    val status: String,
    val id: String,
    val accountNumber: AccountNumber,
    val blockedStatus: CardBlockStatus,
    val dateTo: String?,
    val cardNumber: String,
    val dateFrom: String?,
)
