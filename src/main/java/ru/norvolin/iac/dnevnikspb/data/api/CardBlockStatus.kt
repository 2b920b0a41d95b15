/*
 * Card block state, sent as "1" or "0" via @SerializedName; the constructor Int is not kept.
 */
package ru.norvolin.iac.dnevnikspb.data.api

import com.google.gson.annotations.SerializedName

enum class CardBlockStatus (isBlocked: Int) {

    @SerializedName("1")
    BLOCKED(1),
    @SerializedName("0")
    ACTIVE(0)

}
