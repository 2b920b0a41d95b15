/*
 * Models one lesson slot of the week timetable: its start and end datetimes, subject, estimates
 * and homework tasks. Getters parse the "dd.MM.yyyy HH:mm:ss" start and end strings through
 * DateUtils, and each one falls back to a default when parsing throws. Estimate helpers scan the
 * list for grades, absences or warnings, and the title builders join tasks or estimates into
 * multi-line text. Instances are parceled by the generated TableWeekHWDBModel$$Parcelable, so a
 * field added here must also be written and read there, in the same order on both sides.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import java.util.List;

import org.parceler.Parcel;

import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

@Parcel
public class TableWeekHWDBModel {
    public String mDatetimeFrom;
    /**
     * Private, so they are set only through the setters below and parceled via reflection.
     */
    private String mCustomTimeFromOnly;
    private String mCustomTimeToOnly;
    public String mDatetimeTo;
    public int mNumber;
    public int mSubjectId;
    public String mSubjectName;
    public String mContentName;
    public List<Estimates> mEstimates;
    public int mIdentityId;
    public List<Tasks> mTasks;
    /**
     * Stays false unless set from within the class hierarchy or package. It is read through
     * isEmptySubject.
     */
    protected boolean isEmpty = false;

    /**
     * Takes the text before the first space, which is the date part of mDatetimeFrom. Any failure,
     * including a null mDatetimeFrom, yields 0.
     */
    public Long getDateOnlyTimestampFrom(){
        long result = 0;
        try {
            result = DateUtils.parseDateOnlyToLong(mDatetimeFrom.split(" ")[0]);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns 0 when parsing fails. The time-only getter returns null in that case and the
     * date-only getter returns an empty string, so callers must check for the default that matches
     * each one.
     */
    public Long getTimestampFrom(){
        Long result = 0L;
        try {
            result = DateUtils.parseDate(mDatetimeFrom, "dd.MM.yyyy HH:mm:ss").getTime();
        } catch (Exception e) {
        }
        return result;
    }

    public String getTimeOnlyFrom(){
        String result = null;
        try {
            result = DateUtils.convertDateFormat(mDatetimeFrom, "dd.MM.yyyy HH:mm:ss", "HH:mm:ss");
        } catch (Exception e) {
        }
        return result;
    }

    public String getDateOnlyFrom(){
        String result = "";
        try {
            result = DateUtils.getDateFromDateTime(mDatetimeFrom);
        } catch (Exception e) {
        }
        return result;
    }

    public String getCustomTimeFromOnly() {
        return mCustomTimeFromOnly;
    }

    public void setCustomTimeFromSubject(String timeFromOnly) {
        mCustomTimeFromOnly = timeFromOnly;
    }



    public String getCustomTimeToOnly(){
        return mCustomTimeToOnly;
    }

    public String getTimeOnlyTo(){
        String result = null;
        try {
            result = DateUtils.convertDateFormat(mDatetimeTo, "dd.MM.yyyy HH:mm:ss", "HH:mm:ss");
        } catch (Exception e) {
        }
        return result;
    }

    public void setCustomTimeToSubject(String timeToOnly) {
        mCustomTimeToOnly = timeToOnly;
    }

    /**
     * Reports true as soon as any estimate has a null type code. A null mEstimates makes the loop
     * throw, and the exception is caught and gives false.
     */
    public boolean isAbsent() {
        try {
            for (Estimates item : mEstimates) {
                if (item.mEstimateTypeCode == null) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * These three finders return the first estimate passing their test, in list order. They return
     * null for a null or empty list, or when nothing matches.
     */
    public Estimates getFirstGrade(){
        if (ArrayUtils.isNotEmptyOrNull(mEstimates)) {
            for (int i = 0; i < mEstimates.size(); i++) {
                if (mEstimates.get(i).isGrade()) {
                    return mEstimates.get(i);
                }
            }
        }
        return null;
    }

    public Estimates getFirstAbsent(){
        if (ArrayUtils.isNotEmptyOrNull(mEstimates)) {
            for (int i = 0; i < mEstimates.size(); i++) {
                if (mEstimates.get(i).isAbsent()) {
                    return mEstimates.get(i);
                }
            }
        }
        return null;
    }

    public Estimates getFirstWarning(){
        if (ArrayUtils.isNotEmptyOrNull(mEstimates)) {
            for (int i = 0; i < mEstimates.size(); i++) {
                if (mEstimates.get(i).isWarning()) {
                    return mEstimates.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Gives the same answer as getFirstGrade() != null.
     */
    public boolean isGrade(){
        int gradeIndex = -1;
        if (ArrayUtils.isNotEmptyOrNull(mEstimates)) {
            for (int i = 0; i < mEstimates.size(); i++) {
                if (mEstimates.get(i).isGrade()) {
                    gradeIndex = i;
                    break;
                }
            }
        }

        return gradeIndex >= 0;
    }

    /**
     * Skips tasks that lack a name or a kind name. Each remaining task adds "kind: name", followed
     * by a newline whenever the list holds more than one task, including after the last one. Two
     * complete tasks therefore give "A: x\nB: y\n", while a single task has no newline.
     */
    public String getTaskTitle(){
        String result = "";
        if (ArrayUtils.isNotEmptyOrNull(mTasks)) {
            for (Tasks item : mTasks) {
                if (!StringUtils.isNotEmpty(item.mTaskName)) {
                    continue;
                }

                if (!StringUtils.isNotEmpty(item.mTaskKindName)) {
                    continue;
                }

                result += item.mTaskKindName + ": " + item.mTaskName + (mTasks.size() > 1 ? "\n" : "");
            }
        }
        return result;
    }

    public String getEstimationTitle(){
        String result = "";
        if (ArrayUtils.isNotEmptyOrNull(mEstimates)) {
            for (Estimates item : mEstimates) {
                // isGrade() looks at the whole list, so if any estimate is a grade then every
                // item, absences included, uses the grade format. Otherwise every item uses the
                // absence text with its value name.
                String title = isGrade() ? item.mEstimateTypeName + ": " + item.getAllGrades() : "Отсутствовал на уроке, причина - " + item.mEstimateValueName;
                if (StringUtils.isNotEmpty(item.mEstimateComment)) {
                    title += "\n" + item.mEstimateComment;
                }
                result += title + (mEstimates.size() > 1 ? "\n" : "");
            }
        }
        return result;
    }

    public int getDayOfWeek(){
        // Works from the date-only timestamp, which is 0 when the start datetime cannot be parsed.
        return DateUtils.getDayOfWeek(getDateOnlyTimestampFrom());
    }

    public boolean isEmptySubject() {
        return isEmpty;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TableWeekHWDBModel)) {
            return false;
        }
        TableWeekHWDBModel secondModel = (TableWeekHWDBModel)obj;
        return mSubjectName.equals(secondModel.mSubjectName)
                && mDatetimeFrom.equals(secondModel.mDatetimeFrom);
    }

    @Override
    public int hashCode() {
        int result = mSubjectName != null ? mSubjectName.hashCode() : 0;
        result = 31 * result + (mDatetimeFrom != null ? mDatetimeFrom.hashCode() : 0);
        return result;
    }
}
