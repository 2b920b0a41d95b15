/*
 * Maps an Int argument to a paged table request on the data source's API object with the stored
 * ids and date range, returned as an Observable.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.ObservableSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.TableRespModel

internal class TablePageRequest(
    private val dataSource: DataSourceNet,
    private val listId: List<String>,
    private val dateFrom: String,
    private val dateTo: String,
) : (Int?) -> ObservableSource<out Response<TableRespModel>> {

    override fun invoke(integer: Int?): ObservableSource<out Response<TableRespModel>> {
        // A null argument throws at the !!, and 100 is the same for every call.
        return dataSource.mApi.getTablePaged(listId, 100, dateFrom, dateTo, integer!!).toObservable()
    }
}
