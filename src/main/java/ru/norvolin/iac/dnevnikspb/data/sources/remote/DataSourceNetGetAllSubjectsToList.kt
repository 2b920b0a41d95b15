/*
 * Builds one SubjectListDBModel per subject item, copying the item's id and name.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectListDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.SubjectsRespModel

/**
 * educationsId is fixed at construction and stamped onto every row this instance produces.
 */
internal class DataSourceNetGetAllSubjectsToList(private val educationsId: Int): (List<SubjectsRespModel.Data.Items>) -> List<SubjectListDBModel> {
    override fun invoke(items: List<SubjectsRespModel.Data.Items>): List<SubjectListDBModel> =
            mutableListOf<SubjectListDBModel>().apply {
                // The rows keep the input order, and an empty input gives an empty list.
                for (item in items) {
                    this += SubjectListDBModel(item.mId, item.mName, educationsId)
                }
            }

}
