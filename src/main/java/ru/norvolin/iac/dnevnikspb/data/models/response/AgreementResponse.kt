/*
 * Wraps one AgreementData in the reply envelope of error code, error message and server timestamp.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Only data lacks a default, so code that builds this must pass it.
 */
data class AgreementResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("serverTimestamp")
    val serverTimestamp: String? = null,
    @SerializedName("data")
    val data: AgreementData
)
