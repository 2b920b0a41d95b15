/*
 * Converts a schedule response body into a list of TableWeekHWDBModel through ScheduleConverter
 * and emits that list once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.mapper.ScheduleConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.ScheduleRespModel

internal object ScheduleMapper : io.reactivex.functions.Function<Response<ScheduleRespModel>, MaybeSource<out List<TableWeekHWDBModel>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<ScheduleRespModel>): MaybeSource<out List<TableWeekHWDBModel>> {
        // A new converter is made for each response, so calls share no state.
        val converter = ScheduleConverter()
        // The body may be null; any null handling is left to the converter.
        val list = converter.convert(response.body())
        return Maybe.just(list)
    }
}
