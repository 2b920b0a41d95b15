/*
 * Pulls the token out of the response body; a null response or body throws NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.ActivatePassModel

internal object ResetPasswordTokenMapper : (Response<ActivatePassModel>?) -> String {
    override fun invoke(response: Response<ActivatePassModel>?): String =
            response!!.body()!!.mData.mToken

}
