/*
 * Returns the given list itself as an Iterable, without copying, so null stays null.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectListModel

internal object SubjectListsToIterable :
    (List<SubjectListModel>?) -> Iterable<SubjectListModel>? {
    override fun invoke(t: List<SubjectListModel>?): Iterable<SubjectListModel>? {
        return t
    }
}
