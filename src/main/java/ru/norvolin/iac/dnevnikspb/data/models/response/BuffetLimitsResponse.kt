/*
 * Carries the reply's error fields and timestamp together with a numeric limit.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other three fields, limit is nullable and defaults to null.
 */
data class BuffetLimitsResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("serverTimestamp")
    val serverTimestamp: String,
    @SerializedName("limit")
    val limit: Int? = null,
)
