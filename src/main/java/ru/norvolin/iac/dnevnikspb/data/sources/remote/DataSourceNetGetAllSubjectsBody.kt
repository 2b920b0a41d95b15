/*
 * Unwraps the body of a subjects response; a null response throws at the !!, while a missing body
 * passes on as null.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.SubjectsRespModel

internal object DataSourceNetGetAllSubjectsBody: (Response<SubjectsRespModel>?) -> SubjectsRespModel? {
    override fun invoke(response: Response<SubjectsRespModel>?): SubjectsRespModel? = response!!.body()
}
