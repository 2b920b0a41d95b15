/*
 * Immutable pair holding a list of periods and a list of per-subject progress entities. Both lists
 * are stored exactly as passed in, with no copying and no checks.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel;

public class ProgressData {

    private final List<PeriodsDBModel> mPeriodsDBModels;
    private final List<ProgressEntity> mSubjectEntity;

    public ProgressData(List<PeriodsDBModel> periodsDBModelList, List<ProgressEntity> subjectEntity) {
        this.mPeriodsDBModels = periodsDBModelList;
        this.mSubjectEntity = subjectEntity;
    }

    public List<PeriodsDBModel> getPeriodsDBModels() {
        return mPeriodsDBModels;
    }

    public List<ProgressEntity> getSubjectEntity() {
        return mSubjectEntity;
    }
}
