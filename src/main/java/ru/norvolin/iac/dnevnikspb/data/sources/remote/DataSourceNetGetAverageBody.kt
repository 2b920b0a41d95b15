/*
 * Returns the body of an average response and throws at the !! when the body is null.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.AverageRespModel

internal object DataSourceNetGetAverageBody: (Response<AverageRespModel>) -> AverageRespModel {
    override fun invoke(obj: Response<AverageRespModel>): AverageRespModel = obj.body()!!
}
