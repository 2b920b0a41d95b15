/*
 * Pairs each subject list with the same shared periods list, making one combined model for each
 * input entry.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectListDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectListModel

internal object SubjectListsMerger : (
        List<SubjectListDBModel>,
        List<PeriodsDBModel>?
        ) -> List<SubjectListModel> {
    override fun invoke(
        lists: List<SubjectListDBModel>,
        periods: List<PeriodsDBModel>?,
    ): List<SubjectListModel> {
        // Output order and size match the input, an empty input gives an empty list, and null
        // periods are passed on unchanged.
        val listsModels = mutableListOf<SubjectListModel>()
        for (list in lists) {
            listsModels.add(SubjectListModel(list, periods))
        }
        return listsModels
    }
}
