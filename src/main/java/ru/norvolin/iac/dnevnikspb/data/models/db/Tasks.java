/*
 * Plain record of one homework task: id, start and end date strings, codes, kind and name texts,
 * subject, content and attached files, parceled by Parceler.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Tasks {

    public static String TASK_TYPE = "homework";

    /**
     * Parceled as a count followed by entries, with -1 for null, so null and empty lists stay
     * distinct after a round trip.
     */
    public List<TaskFile> files;
    public int mId;
    public String mDateFrom;
    public String mDateTo;
    public String mTaskCode;
    public String mTaskKindCode;
    public String mTaskKindName;
    public String mTaskName;
    public String mSubjectName;
    public String mContentName;


}
