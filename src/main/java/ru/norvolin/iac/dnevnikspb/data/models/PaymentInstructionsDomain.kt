/*
 * Holds one bank's payment instructions as plain immutable values.
 */
package ru.norvolin.iac.dnevnikspb.data.models

data class PaymentInstructionsDomain(
    val id: Int,
    val bankName: String,
    val link: String,
    val slug: String,
)
