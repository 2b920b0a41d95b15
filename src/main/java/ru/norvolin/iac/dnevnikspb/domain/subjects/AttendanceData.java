/*
 * Immutable pair holding a list of periods and a list of per-subject attendance entities. Both
 * lists are stored exactly as passed in, with no copying and no checks.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel;

public class AttendanceData {

    private final List<AttendanceEntity> mSubjectEntity;
    private final List<PeriodsDBModel> mPeriodsDBModels;

    public AttendanceData(List<PeriodsDBModel> periodsDBModelList, List<AttendanceEntity> subjectEntity) {
        this.mPeriodsDBModels = periodsDBModelList;
        this.mSubjectEntity = subjectEntity;
    }

    public List<AttendanceEntity> getSubjectEntity() {
        return mSubjectEntity;
    }

    public List<PeriodsDBModel> getPeriodsDBModels() {
        return mPeriodsDBModels;
    }
}
