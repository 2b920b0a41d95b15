/*
 * Converts a homework table response into database entities, and completes empty instead of
 * failing when the response or its body is null.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.TableWeekHWConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TableWeekHWRespModel

/**
 * Функция обработки данных, получаемых с сервера, в БД.
 */
internal object TableHomeWorkNewMapper :
    (Response<TableWeekHWRespModel>?) -> MaybeSource<out List<TableWeekHWDBModel>> {
    override fun invoke(tableRespModelResponse: Response<TableWeekHWRespModel>?): MaybeSource<out List<TableWeekHWDBModel>> {
        val maybe = Maybe.empty<List<TableWeekHWDBModel>>()
        // Both checks are needed: a null response and a response without a body, such as one with
        // a non-2xx status, each take the empty branch, so subscribers get completion with no
        // value.
        return if (tableRespModelResponse != null && tableRespModelResponse.body() != null)
            Maybe.just(TableWeekHWConverter().convert(tableRespModelResponse.body()))
        else
            maybe
    }
}
