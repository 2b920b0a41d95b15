package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Food account settings. Every field has a default, so an absent "data" stays null and
 * toFoodSettings gives null.
 */
data class FoodSettingsResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("serverTimestamp")
    val serverTimestamp: String? = null,
    @SerializedName("data")
    val data: FoodSettingsData? = null
) {
    /**
     * Minimum balances of the emitting (buffet) and receiving (hot meals) accounts, the
     * auto-transfer status (1 allows it) and the transfer sum.
     */
    data class FoodSettingsData(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("minEmmiterAccountSum")
        val minEmmiterAccountSum: Int = 0,
        @SerializedName("minRecipientAccountSum")
        val minRecipientAccountSum: Int = 0,
        @SerializedName("autoTransferStatus")
        val autoTransferStatus: Int? = null,
        @SerializedName("sum")
        val sum: Int? = null
    )
}
