/*
 * Pulls the item list out of a subjects response model; a null model throws at the !! instead of
 * giving an empty list.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import ru.norvolin.iac.dnevnikspb.data.models.response.SubjectsRespModel

internal object DataSourceNetGetAllSubjectsItems: (SubjectsRespModel?) -> List<SubjectsRespModel.Data.Items> {
    override fun invoke(model: SubjectsRespModel?): List<SubjectsRespModel.Data.Items> = model!!.mData.mItems
}
