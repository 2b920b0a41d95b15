/*
 * Wraps one lesson record as a list item for ActualItemAdapter. The subject name and task list are
 * copied at construction. id() returns the subject name and content() returns the task list, the
 * two values IComparableItem exposes for comparing list items.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework.eventListAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.Date;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class HomeWorkActualModel implements IComparableItem {

    private final List<Tasks> mTasks;
    private final String mSubjectName;
    private final String mRealDateFrom;

    private String mRealDateTo;
    private TableWeekHWDBModel mLesson;
    /**
     * Display position. Unlike the final fields, it can be changed later through setPosition.
     */
    private int mIter; // position


    public HomeWorkActualModel(int iter, TableWeekHWDBModel lesson) {
        mIter = iter;
        mSubjectName = lesson.mSubjectName;
        mLesson = lesson;
        mTasks = lesson.mTasks;
        mRealDateFrom = null;
    }

    public String getActualDateFrom() {
        String strDate = null;

        try {
            // Parses the stored value, then DateUtils.convertToTomorrowDateSameTime combines it
            // with the pseudo-tomorrow day computed from today's date. Any exception, including
            // one from a null parse result, yields null.
            Date parsedDate = DateUtils.parseDate(mRealDateFrom, "dd.MM.yyyy HH:mm:ss");

            strDate = DateUtils.convertToTomorrowDateSameTime(
                    DateUtils.getPseudoTomorrowDay(DateUtils.getTodayDateOnly()).getTime(), parsedDate.getTime());
        } catch (Exception e) {
        }

        return strDate;
    }

    public String getActualDateTo() {
        String strDate = null;

        try {
            // Same steps as getActualDateFrom, applied to mRealDateTo.
            Date parsedDate = DateUtils.parseDate(mRealDateTo, "dd.MM.yyyy HH:mm:ss");

            strDate = DateUtils.convertToTomorrowDateSameTime(
                    DateUtils.getPseudoTomorrowDay(DateUtils.getTodayDateOnly()).getTime(), parsedDate.getTime());
        } catch (Exception e) {
        }

        return strDate;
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
        // Two lessons of the same subject therefore share one id.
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
