/*
 * Converts a teachers response body into database entities with a new converter on each call, and
 * emits the result as a single-value Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.TeachersConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TeachersRespModel

/**
 * Функция обработки данных, получаемых с сервера, в БД.
 */
internal object TeachersMapper :
    (Response<TeachersRespModel>?) -> MaybeSource<out List<TeachersDBModel>> {
    override fun invoke(teachersModelResponse: Response<TeachersRespModel>?): MaybeSource<out List<TeachersDBModel>> {
        val converter = TeachersConverter()
        // There is no null fallback: a null response throws before any conversion.
        return Maybe.just(converter.convert(teachersModelResponse!!.body()))
    }
}
