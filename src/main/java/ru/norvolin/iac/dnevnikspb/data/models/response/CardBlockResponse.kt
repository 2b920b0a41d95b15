/*
 * Holds only the error code, error message and server timestamp, with no payload.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

data class CardBlockResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("serverTimestamp")
    val serverTimestamp: String,
)
