/*
 * Describes one card: account, card id and number, an active state and optional dateFrom and
 * dateTo strings.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus

/**
 * Gson reads the active value into the declared CardBlockStatus type, not into a plain string.
 */
data class CardsRespItem(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("active")
    val active: CardBlockStatus,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("dateFrom")
    val dateFrom: String? = null,
    @SerializedName("dateTo")
    val dateTo: String? = null,
)
