/*
 * Converts a periods response body into a list of PeriodsDBModel through PeriodsConverter and
 * emits it once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.mapper.PeriodsConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.PeriodsRespModel

internal object PeriodsMapper : io.reactivex.functions.Function<Response<PeriodsRespModel>, MaybeSource<out List<PeriodsDBModel>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<PeriodsRespModel>): MaybeSource<out List<PeriodsDBModel>> {
        // A new converter is made for each response, so calls share no converter state.
        val converter = PeriodsConverter()
        return Maybe.just(converter.convert(response.body()))
    }
}
