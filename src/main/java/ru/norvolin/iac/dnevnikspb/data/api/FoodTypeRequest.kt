/*
 * Food category, sent as "1" or "2" via @SerializedName; the constructor Int is not stored.
 */
package ru.norvolin.iac.dnevnikspb.data.api

import com.google.gson.annotations.SerializedName

enum class FoodTypeRequest (type: Int) {
    @SerializedName("1")
    HOT(1), @SerializedName("2")
    BUFFET(2)
}
