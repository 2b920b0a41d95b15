/*
 * Describes one rate plan assignment read by Gson from JSON, with each property bound to its JSON
 * key through @SerializedName. The outer item ties a plan to a user and a document over a start
 * and end time. The nested RatePlan holds the plan's own details.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName
import ru.norvolin.iac.dnevnikspb.data.api.RatePlanStatus

/**
 * Dates and times stay as raw strings, and nothing in this class parses them.
 */
data class RatePlanItem(
    @SerializedName("active")
    val active: RatePlanStatus,

    @SerializedName("creationDate")
    val creationDate: String,

    @SerializedName("documentId")
    val documentId: Int,

    @SerializedName("endTime")
    val endTime: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("ratePlan")
    val ratePlan: RatePlan,

    @SerializedName("ratePlanId")
    val ratePlanId: Int,

    @SerializedName("startTime")
    val startTime: String,

    @SerializedName("userId")
    val userId: Int
) {
    /**
     * Only groupId, timestampTo, unlimited and updateTimestamp are nullable, each defaulting to
     * null; unlimited is a string, not a boolean.
     */
    data class RatePlan(
        @SerializedName("code")
        val code: String,

        @SerializedName("customerId")
        val customerId: Int,

        @SerializedName("groupId")
        val groupId: String? = null,

        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("ratePlanDiscountTypeId")
        val ratePlanDiscountTypeId: Int,

        @SerializedName("timestampTo")
        val timestampTo: String? = null,

        @SerializedName("unlimited")
        val unlimited: String? = null,

        @SerializedName("updateTimestamp")
        val updateTimestamp: String? = null
    )
}
