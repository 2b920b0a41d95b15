/*
 * Holds only an optional error code, error message and server timestamp, with no data list like
 * RatePlanResponse's.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

data class TransferResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("serverTimestamp")
    val serverTimestamp: String? = null
)
