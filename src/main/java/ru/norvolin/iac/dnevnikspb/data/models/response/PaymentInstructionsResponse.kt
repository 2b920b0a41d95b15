package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson uses the no-arg constructor and an absent "data" leaves the
 * list empty.
 */
data class PaymentInstructionsResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("serverTimestamp")
    val serverTimestamp: String? = null,
    @SerializedName("data")
    val data: List<PaymentInstructionsResponseItem> = emptyList()
)
