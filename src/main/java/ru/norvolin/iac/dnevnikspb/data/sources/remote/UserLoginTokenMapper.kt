/*
 * Emits the login token from the response body when every link in the chain is present. If the
 * response, its body, the body's mData or the token is null, it completes empty instead of
 * emitting.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.LoginRespModel

internal object UserLoginTokenMapper : (Response<LoginRespModel>?) -> MaybeSource<out String> {
    override fun invoke(response: Response<LoginRespModel>?): MaybeSource<out String> =
        if (response == null || response.body() == null || response.body()!!.mData == null || response.body()!!.mData.mToken == null) {
            Maybe.empty()
        } else Maybe.just(response.body()!!.mData.mToken)

}
