/*
 * Converts a final grades response body into database models with a new converter for each call,
 * and emits them as a single-value Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.FinalGradesConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.FinalGradesModel
import ru.norvolin.iac.dnevnikspb.data.models.response.FinalGradeRespModel

internal object YearFinalGradesMapper :
    (Response<FinalGradeRespModel>?) -> MaybeSource<out List<FinalGradesModel>> {
    override fun invoke(finalGradeRespModelResponse: Response<FinalGradeRespModel>?): MaybeSource<out List<FinalGradesModel>> {
        val converter = FinalGradesConverter()
        // A null response throws at the !! instead of completing empty.
        return Maybe.just(converter.convert(finalGradeRespModelResponse!!.body()))
    }
}
