/*
 * Maps a buffet-limits response body to a LimitBuffetDomain through toLimitBuffet and emits the
 * result once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.models.response.BuffetLimitsResponse

internal object LimitBuffetMapper : io.reactivex.functions.Function<Response<BuffetLimitsResponse>, MaybeSource<out LimitBuffetDomain>> {
    @Throws(Exception::class)
    override fun apply(response: Response<BuffetLimitsResponse>): MaybeSource<out LimitBuffetDomain> {
        // The !! throws when the body is null, which Retrofit returns for unsuccessful responses.
        return Maybe.just(response.body()!!.toLimitBuffet())
    }
}
