/*
 * Pulls the mUrl string from the mData part of an OAuth response body; a null body throws at the
 * !! instead.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.models.response.OAuthRespModel

internal object EsiaUrlMapper : io.reactivex.functions.Function<Response<OAuthRespModel>, String> {
    @Throws(Exception::class)
    override fun apply(response: Response<OAuthRespModel>): String {
        return response.body()!!.mData.mUrl
    }
}
