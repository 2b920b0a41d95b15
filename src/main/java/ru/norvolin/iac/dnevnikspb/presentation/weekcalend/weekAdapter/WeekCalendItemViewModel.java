/*
 * Holds one timetable row: its lesson number and that row's lesson entries across the week, with
 * an id used when a list adapter diffs rows.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;

public class WeekCalendItemViewModel implements IComparableItem {
    /**
     * Static counter shared by all instances; each new model takes the next value, so a rebuilt
     * row gets a new id rather than its old one.
     */
    private static int id = 0;
    private final int mNum;
    private List<TableWeekHWDBModel> mWeekEntity;

    private int mId;

    public WeekCalendItemViewModel(int num, List<TableWeekHWDBModel> weekEntity) {
        mNum = num;
        mWeekEntity = weekEntity;
        mId = id++;
    }

    public List<TableWeekHWDBModel> getWeekEntity() {
        return mWeekEntity;
    }

    public int getNum() {
        return mNum;
    }

    @Override
    public Object id() {
        return mId;
    }

    @Override
    public Object content() {
        // The content is the lesson list, so diffing compares rows by their entries.
        return mWeekEntity;
    }
}
