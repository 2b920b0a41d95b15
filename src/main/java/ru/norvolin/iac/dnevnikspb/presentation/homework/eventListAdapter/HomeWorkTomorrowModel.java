/*
 * Holds one lesson as a list item for TomorrowAdapter. The subject name and task list are copied
 * from the lesson at construction. id() returns the subject name and content() returns the tasks
 * for list comparison. getIter supplies the number the adapter prints before the row.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;

public class HomeWorkTomorrowModel implements IComparableItem {

    private final List<Tasks> mTasks;
    private final String mSubjectName;
    private TableWeekHWDBModel mLesson;
    /**
     * Printed by TomorrowAdapter as the row number. setPosition replaces it.
     */
    private int mIter; // position


    public HomeWorkTomorrowModel(int iter, TableWeekHWDBModel lesson) {
        mIter = iter;
        mSubjectName = lesson.mSubjectName;
        mLesson = lesson;
        mTasks = lesson.mTasks;
    }

    public TableWeekHWDBModel getLesson() {
        return mLesson;
    }

    public int getIter() {
        return mIter;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public List<Tasks> getTasks() {
        return mTasks;
    }

    @Override
    public String id() {
        return mSubjectName;
    }

    @Override
    public Object content() {
        return mTasks;
    }

    public void setPosition(int iter) {
        mIter = iter;
    }
}
