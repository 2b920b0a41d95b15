/*
 * Pulls the token out of a login response body and emits it as a single-value Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.OAuthLoginRespModel

internal object LoginEsiaTokenMapper :
    (Response<OAuthLoginRespModel>?) -> MaybeSource<out String> {
    override fun invoke(objectResponse: Response<OAuthLoginRespModel>?): MaybeSource<out String> {
        // A null response or a null body throws here instead of completing empty.
        return Maybe.just(objectResponse!!.body()!!.mData.mToken)
    }
}
