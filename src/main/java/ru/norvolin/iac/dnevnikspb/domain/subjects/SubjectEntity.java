/*
 * Result of SubjectsInteractor.getTablePaged: the sorted progress list, the sorted attendance
 * list, and the period number the caller asked for, stored as given.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import java.util.List;

public class SubjectEntity {

    private final List<ProgressEntity> mProgressEntityList;
    private final List<AttendanceEntity> mAttendanceEntities;

    private int mPeriodNum;

    public SubjectEntity(List<ProgressEntity> progressEntityList,
            List<AttendanceEntity> attendanceEntities, int periodNum) {
        this.mProgressEntityList = progressEntityList;
        this.mAttendanceEntities = attendanceEntities;
        this.mPeriodNum = periodNum;
    }

    public int getPeriodNum() {
        return mPeriodNum;
    }

    public List<ProgressEntity> getProgressEntityList() {
        return mProgressEntityList;
    }

    public List<AttendanceEntity> getAttendanceEntities() {
        return mAttendanceEntities;
    }
}
