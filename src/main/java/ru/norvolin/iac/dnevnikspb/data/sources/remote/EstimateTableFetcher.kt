/*
 * Turns each incoming type number into one estimate-table request on the DataSourceNet's API. The
 * education id and the date range are fixed when the object is built, and the estimate-types
 * argument is always GlobalApi.RESULTING_ESTIMATE_TYPES_NEW, so only the type varies between
 * calls.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.ObservableSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi
import ru.norvolin.iac.dnevnikspb.data.models.response.FinalGradeRespModel

internal class EstimateTableFetcher(
        private val net: DataSourceNet,
        private val educationId: Int,
        private val dateFrom: String,
        private val dateTo: String
) : io.reactivex.functions.Function<Int, ObservableSource<out Response<FinalGradeRespModel>>> {
    @Throws(Exception::class)
    override fun apply(type: Int): ObservableSource<out Response<FinalGradeRespModel>> {
        // toObservable adapts the API call so its result fits the ObservableSource this function
        // must return.
        return net.mApi.getEstimateTable(
                educationId,
                GlobalApi.RESULTING_ESTIMATE_TYPES_NEW,
                dateFrom,
                dateTo,
                type
        ).toObservable()
    }
}
