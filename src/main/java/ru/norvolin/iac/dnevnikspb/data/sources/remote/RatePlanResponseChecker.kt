/*
 * Wraps the data source's response check as a function, so a rate plan response can be passed
 * through that check as one step of a reactive chain.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.RatePlanResponse

internal class RatePlanResponseChecker(
    private val dataSource: DataSourceNet,
) : (Response<RatePlanResponse>) -> MaybeSource<Response<RatePlanResponse>> {
    override fun invoke(ratePlanResponseResponse: Response<RatePlanResponse>): MaybeSource<Response<RatePlanResponse>> {
        return dataSource.checkResponse(ratePlanResponseResponse)
    }
}
