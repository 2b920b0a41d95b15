/*
 * Builds one subject's results model by taking the name and id from the subject list entry and
 * attaching the period results list, which may be null and is passed as is.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsResultsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectListDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultsDBModel

internal object SubjectResultsFactory :
    (SubjectListDBModel, List<PeriodsResultsDBModel>?) -> SubjectResultsDBModel {
    override fun invoke(
        subject: SubjectListDBModel,
        subjectResults: List<PeriodsResultsDBModel>?,
    ): SubjectResultsDBModel {
        return SubjectResultsDBModel(subject.subjectName, subject.subjectId, subjectResults)
    }
}
