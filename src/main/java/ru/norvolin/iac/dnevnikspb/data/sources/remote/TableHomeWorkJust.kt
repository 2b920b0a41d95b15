/*
 * Converts a homework table response body into database entities and emits them as one Maybe
 * value.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.TableWeekHWConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TableWeekHWRespModel

/**
 * Функция обработки данных, получаемых с сервера, в список сущностей для вставки в БД
 */
internal object TableHomeWorkJust :
    (Response<TableWeekHWRespModel>?) -> MaybeSource<out List<TableWeekHWDBModel>> {
    override fun invoke(tableRespModelResponse: Response<TableWeekHWRespModel>?): MaybeSource<out List<TableWeekHWDBModel>> {
        // A new converter is created on each call, so no converter instance is shared between
        // responses.
        val converter = TableWeekHWConverter()
        // A null response throws at the !!; unlike TableHomeWorkNewMapper, this has no empty
        // fallback.
        return Maybe.just(converter.convert(tableRespModelResponse!!.body()))
    }
}
