/*
 * Converts the response body to LimitBuffetDomain through toLimitBuffet and emits it once; a null
 * body throws NullPointerException inside invoke.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.BuffetLimitsResponse

internal object SetLimitBuffetMapper : (Response<BuffetLimitsResponse>) -> MaybeSource<out LimitBuffetDomain> {
    override fun invoke(it: Response<BuffetLimitsResponse>): MaybeSource<out LimitBuffetDomain> =
            Maybe.just(it.body()!!.toLimitBuffet())

}
