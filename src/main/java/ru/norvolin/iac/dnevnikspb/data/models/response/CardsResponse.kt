/*
 * Wraps the list of CardsRespItem, read from the JSON key data, in the error and timestamp
 * envelope.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and a reply without
 * data leaves cards empty.
 */
data class CardsResponse(
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("serverTimestamp")
    var serverTimestamp: String? = null,
    @SerializedName("data")
    var cards: List<CardsRespItem> = listOf()
)
