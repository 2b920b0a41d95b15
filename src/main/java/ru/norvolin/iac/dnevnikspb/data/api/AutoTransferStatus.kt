/*
 * Auto-transfer permission; @SerializedName gives the wire string, and the constructor Int is not
 * stored as a property.
 */
package ru.norvolin.iac.dnevnikspb.data.api

import com.google.gson.annotations.SerializedName

enum class AutoTransferStatus (status: Int) {
    @SerializedName("1")
    ALLOW(1),

    @SerializedName("2")
    DENNY(2)
}
