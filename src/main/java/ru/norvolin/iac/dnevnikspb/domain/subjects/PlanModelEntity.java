/*
 * One homework or plan row for a subject, ready for a list: subject, date, task title, estimation
 * title and content name. The values are set once in the constructor, and the class has no
 * setters.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class PlanModelEntity implements IComparableItem {

    private final String mSubjectName;
    private final String mEstimationTitle;
    private final String mDate;
    private final int mSubjectId;
    private final String mTaskTitle;
    private String mContentName;

    public PlanModelEntity(int subjectId, String subjectName, String date, String taskTitle,
            String estimationTitle, String contentName) {
        this.mSubjectName = subjectName;
        this.mDate = date;
        this.mSubjectId = subjectId;
        this.mTaskTitle = taskTitle;
        this.mEstimationTitle = estimationTitle;
        this.mContentName = contentName;
    }

    public String getContentName() {
        return mContentName;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public String getDate() {
        return mDate;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    public String getTaskTitle() {
        return mTaskTitle;
    }

    public String getEstimationTitle() {
        return mEstimationTitle;
    }

    /**
     * Returns the subject id, so every entry for the same subject shares one id. Likewise, content
     * returns the subject name, so those entries also share one content value.
     */
    @Override
    public Integer id() {
        return mSubjectId;
    }

    @Override
    public String content() {
        return mSubjectName;
    }
}
