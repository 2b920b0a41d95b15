/*
 * Holds one agreement record as Gson maps it from JSON, each field under its listed key.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * typeId and url may be null, and creationDate stays a plain string.
 */
data class AgreementData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("typeId")
    val typeId: Int? = null,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("url")
    val url: String? = null,
)
