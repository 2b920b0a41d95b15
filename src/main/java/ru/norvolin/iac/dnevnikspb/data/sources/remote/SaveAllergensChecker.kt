/*
 * Function object that hands a Response<Any> to DataSourceNet.checkResponse and returns the
 * resulting MaybeSource unchanged.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response

internal class SaveAllergensChecker (private val dataSource: DataSourceNet)
    : (Response<Any>) -> MaybeSource<Response<Any>> {

    override fun invoke(response: Response<Any>): MaybeSource<Response<Any>> {
        return dataSource.checkResponse(response)
    }

}
