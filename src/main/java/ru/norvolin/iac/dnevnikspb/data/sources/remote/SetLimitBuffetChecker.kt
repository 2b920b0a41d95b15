/*
 * Forwards a Response<BuffetLimitsResponse> to DataSourceNet.checkResponse and returns its
 * MaybeSource. The response type is kept, and it matches the input that SetLimitBuffetMapper
 * takes.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.BuffetLimitsResponse

internal class SetLimitBuffetChecker(private val dataSource: DataSourceNet)
    : (Response<BuffetLimitsResponse>) -> MaybeSource<Response<BuffetLimitsResponse>> {

    override fun invoke(response: Response<BuffetLimitsResponse>): MaybeSource<Response<BuffetLimitsResponse>> =
            dataSource.checkResponse(response)

}
