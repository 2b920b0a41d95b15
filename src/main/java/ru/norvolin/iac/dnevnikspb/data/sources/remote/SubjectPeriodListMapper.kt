/*
 * Converts a period-results response body into a list of PeriodsResultsDBModel through
 * PeriodsResultsConverter and emits that list once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.mapper.PeriodsResultsConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsResultsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.PeriodsResultsRespModel

internal object SubjectPeriodListMapper : io.reactivex.functions.Function<Response<PeriodsResultsRespModel>, MaybeSource<out List<PeriodsResultsDBModel>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<PeriodsResultsRespModel>): MaybeSource<out List<PeriodsResultsDBModel>> {
        // A new converter is made for each response, so calls share no converter state.
        val converter = PeriodsResultsConverter()
        // The body may be null here; any null handling is left to the converter.
        return Maybe.just(converter.convert(response.body()))
    }
}
