/*
 * Converts a final-grades response into a list of FinalGradesModel through FinalGradesConverter
 * and emits that list as a single-item Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.FinalGradesConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.FinalGradesModel
import ru.norvolin.iac.dnevnikspb.data.models.response.FinalGradeRespModel

@Suppress("ClassName")
internal object DataSourceNetGetAllPeriodsFinalGradesConvert: (Response<FinalGradeRespModel>?) -> MaybeSource<out List<FinalGradesModel>> {
    override fun invoke(response: Response<FinalGradeRespModel>?): MaybeSource<out List<FinalGradesModel>> {
        // A new converter is built on every call, so no converter state is shared between calls.
        val converter = FinalGradesConverter()
        // A null response throws here; the body is handed to the converter without a null check.
        return Maybe.just(converter.convert(response!!.body()))
    }
}
