/*
 * Exposes DataSourceNet.checkResponse as an Rx function for payment-instruction responses; the
 * stream goes on with whatever MaybeSource that shared check returns for each response.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.models.response.PaymentInstructionsResponse

internal class PaymentInstructionsResponseChecker(
        private val receiver: DataSourceNet
) : io.reactivex.functions.Function<Response<PaymentInstructionsResponse>, MaybeSource<Response<PaymentInstructionsResponse>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<PaymentInstructionsResponse>): MaybeSource<Response<PaymentInstructionsResponse>> {
        return receiver.checkResponse(response)
    }
}
