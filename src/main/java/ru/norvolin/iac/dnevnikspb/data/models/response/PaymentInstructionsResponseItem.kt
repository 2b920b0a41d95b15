package ru.norvolin.iac.dnevnikspb.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * One bank's payment instruction: fileName is the document to open, bank names the bank.
 */
data class PaymentInstructionsResponseItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("bank")
    val bank: Bank,
    @SerializedName("fileName")
    val fileName: String
) {
    data class Bank(
        @SerializedName("name")
        val name: String,
        @SerializedName("slug")
        val slug: String
    )
}
