/*
 * Carries one grade event for the events list: subject name, grade text, timestamp and the linked
 * homework record, all fixed by the constructor, while the id is assigned afterwards through
 * setId.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;

public class EventGradeItemViewModel implements IComparableItem, IEventsItem {

    private String mGrade;
    private String mSubjectName;
    private long mDate;
    private TableWeekHWDBModel mHomeWork;
    private int mId;

    public TableWeekHWDBModel getHomeWork() {
        return mHomeWork;
    }

    /**
     * The homework object is stored directly with no null check, and getHomeWork returns that same
     * reference.
     */
    public EventGradeItemViewModel(String subjectName, String gradeName, long date, TableWeekHWDBModel homework) {
        mSubjectName = subjectName;
        mGrade = gradeName;
        mDate = date;
        mHomeWork = homework;
    }

    public String getGrade() {
        return mGrade;
    }

    @Override
    public Long getDate() {
        return mDate;
    }

    @Override
    public void setId(int num) {
        mId = num;
    }

    @Override
    public Integer id() {
        return mId;
    }

    /**
     * The content is the grade text only, not the subject name.
     */
    @Override
    public Object content() {
        return mGrade;
    }

    public String getSubjectName() {
        return mSubjectName;
    }
}
