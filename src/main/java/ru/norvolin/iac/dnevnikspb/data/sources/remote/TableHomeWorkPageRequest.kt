/*
 * Maps an Int argument to a homework table request over the stored ids and date range, converted
 * to an Observable for use in observable chains.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.ObservableSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.TableWeekHWRespModel

internal class TableHomeWorkPageRequest(
    private val dataSource: DataSourceNet,
    private val listId: List<String>,
    private val dateFrom: String,
    private val dateTo: String,
) :
    (Int) -> ObservableSource<out Response<TableWeekHWRespModel>> {
    override fun invoke(integer: Int): ObservableSource<out Response<TableWeekHWRespModel>> {
        // The value 100 is the same for every call; only the Int argument changes between
        // requests.
        return dataSource
            .getTableHomeWork(listId, 100, dateFrom, dateTo, integer)
            .toObservable()
    }
}
