/*
 * Converts the data part of a payment-instructions response body into a list of
 * PaymentInstructionsDomain and emits that list once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.models.PaymentInstructionsDomain
import ru.norvolin.iac.dnevnikspb.data.models.response.PaymentInstructionsResponse

internal object PaymentInstructionsMapper : io.reactivex.functions.Function<Response<PaymentInstructionsResponse>, MaybeSource<out List<PaymentInstructionsDomain>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<PaymentInstructionsResponse>): MaybeSource<out List<PaymentInstructionsDomain>> {
        // A null body throws at the !! before data is read, so the error reaches the stream rather
        // than an empty result.
        return Maybe.just(response.body()!!.data.toPaymentInstructionsDomain())
    }
}
