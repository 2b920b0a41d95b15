/*
 * Converts a sales response body into a list of SalesDBModel through SalesConverter and emits that
 * list once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.mapper.SalesConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.SalesRespModel

internal object SalesMapper : io.reactivex.functions.Function<Response<SalesRespModel>, MaybeSource<out List<SalesDBModel>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<SalesRespModel>): MaybeSource<out List<SalesDBModel>> {
        // A new converter is made for each response.
        val converter = SalesConverter()
        // The body may be null here; any null handling is left to the converter.
        val list = converter.convert(response.body())
        return Maybe.just(list)
    }
}
