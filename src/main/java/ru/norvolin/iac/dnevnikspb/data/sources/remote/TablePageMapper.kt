/*
 * Converts a table response body into database entities through a new converter and emits them as
 * one Maybe value.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.TableConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.TableDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TableRespModel

internal object TablePageMapper :
    (Response<TableRespModel>?) -> MaybeSource<out List<TableDBModel>> {
    override fun invoke(tableRespModelResponse: Response<TableRespModel>?): MaybeSource<out List<TableDBModel>> {
        val converter = TableConverter()
        // A null response throws here rather than completing empty.
        return Maybe.just(converter.convert(tableRespModelResponse!!.body()))
    }
}
