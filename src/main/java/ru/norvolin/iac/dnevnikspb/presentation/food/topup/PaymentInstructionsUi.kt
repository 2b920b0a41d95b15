/*
 * Screen model for one bank's payment instructions: name, link and tag.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup

data class PaymentInstructionsUi(
    val bankName: String,
    val link: String,
    val tag: String
)
