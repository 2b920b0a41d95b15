/*
 * Converts a final-grades response body into a list of FinalGradesModel and wraps that list in a
 * Maybe that emits it once.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.mapper.FinalGradesConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.FinalGradesModel
import ru.norvolin.iac.dnevnikspb.data.models.response.FinalGradeRespModel

internal object FinalGradesMapper : io.reactivex.functions.Function<Response<FinalGradeRespModel>, MaybeSource<out List<FinalGradesModel>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<FinalGradeRespModel>): MaybeSource<out List<FinalGradesModel>> {
        // Each response gets a new converter, so no converter state carries over from one call to
        // the next.
        val converter = FinalGradesConverter()
        // The body goes to the converter as is, null included; if the converter returned null,
        // Maybe.just would throw.
        return Maybe.just(converter.convert(response.body()))
    }
}
