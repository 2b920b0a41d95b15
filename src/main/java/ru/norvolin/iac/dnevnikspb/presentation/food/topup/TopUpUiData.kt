/*
 * Holds the state for the top-up screen; every field has a default, so TopUpUiData() needs no
 * arguments.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup

import ru.norvolin.iac.dnevnikspb.data.sources.remote.PaymentUrl

data class TopUpUiData(
    val paymentInstructions: List<PaymentInstructionsUi> = emptyList(),
    val accountNumber: String? = null,
    val paymentUrl: PaymentUrl = PaymentUrl(),
    val tgLink: String = "https://t.me/GlolimeBot"
)
