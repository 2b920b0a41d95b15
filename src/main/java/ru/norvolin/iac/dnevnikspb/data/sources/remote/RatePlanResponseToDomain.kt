/*
 * Converts a rate plan response body into a list of domain models and emits it as a single-value
 * Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.RatePlanDomain
import ru.norvolin.iac.dnevnikspb.data.models.response.RatePlanResponse

internal object RatePlanResponseToDomain :
    (Response<RatePlanResponse>) -> MaybeSource<out List<RatePlanDomain>> {
    override fun invoke(ratePlanResponseResponse: Response<RatePlanResponse>): MaybeSource<out List<RatePlanDomain>> {
        // A null body throws here rather than giving an empty Maybe.
        return Maybe.just(ratePlanResponseResponse.body()!!.data.toRatePlanDomain())
    }
}
