/*
 * Server reply holding rate plan items plus an optional error code, message and timestamp.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an absent data key leaves an empty list.
 */
data class RatePlanResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("serverTimestamp")
    val serverTimestamp: String? = null,

    @SerializedName("data")
    val data: List<RatePlanItem> = emptyList()
)
