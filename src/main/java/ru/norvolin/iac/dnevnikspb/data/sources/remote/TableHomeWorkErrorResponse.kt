/*
 * Recovers from a failed homework table request by logging the error at error level and
 * substituting a status 200 response with a default-constructed model as its body, so the steps
 * after it get a non-null body.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.TableWeekHWRespModel
import timber.log.Timber

internal object TableHomeWorkErrorResponse : (Throwable?) -> Response<TableWeekHWRespModel> {
    override fun invoke(throwable: Throwable?): Response<TableWeekHWRespModel> {
        //при ошибке возвращаем пустой успешный ответ
        Timber.e(throwable)
        return Response.success(200, TableWeekHWRespModel())
    }
}
