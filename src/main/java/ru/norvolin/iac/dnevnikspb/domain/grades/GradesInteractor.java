/*
 * Forwards the education and group ids to the repository and returns its subject results, keyed
 * and ordered by string, as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.domain.grades;

import io.reactivex.Maybe;

import java.util.SortedMap;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew;

public class GradesInteractor {

    private final IRepository mMRepository;

    public GradesInteractor(IRepository pRepository) {
        this.mMRepository = pRepository;
    }

    public Maybe<SortedMap<String, SubjectResultModelNew>> getSubjectResults(int pEducationId, int pGroupId) {
        return mMRepository.getSubjectsResultsNew2(pEducationId, pGroupId);
    }
}
