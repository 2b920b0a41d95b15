/*
 * Exposes DataSourceNet.checkResponse as an Rx function for buffet-limit responses, so a stream
 * can pass each response through that shared check and go on with the MaybeSource it returns.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.models.response.BuffetLimitsResponse

internal class LimitBuffetResponseChecker(
        private val receiver: DataSourceNet
) : io.reactivex.functions.Function<Response<BuffetLimitsResponse>, MaybeSource<Response<BuffetLimitsResponse>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<BuffetLimitsResponse>): MaybeSource<Response<BuffetLimitsResponse>> {
        return receiver.checkResponse(response)
    }
}
