/*
 * Parceler-serializable schedule entry with a time range, a number, ids, subject and content
 * names, and task and estimate lists that may be null.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ScheduleDBModel {

    public String mDatetimeFrom;
    public int mNumber;
    public int mIdentityId;
    public String mDatetimeTo;
    public int mSubjectId;
    public String mSubjectName;
    public String mContentName;
    public List<Tasks> mTasks;
    public List<Estimates> mEstimates;
}
