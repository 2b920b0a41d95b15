/*
 * Gson maps the JSON strings "1" and "0" onto these constants.
 */
package ru.norvolin.iac.dnevnikspb.data.api

import com.google.gson.annotations.SerializedName

enum class RatePlanStatus(isBlocked: Int) {
    @SerializedName("1")
    ACTIVE(1),

    @SerializedName("0")
    BLOCKED(0)
}
