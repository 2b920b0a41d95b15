/*
 * Tallies attendance for one subject from table rows. Every added row counts toward the total. A
 * row whose estimate value code is in the absent set also counts as an absence and is tallied by
 * month in a sorted map. The id is set from outside after sorting, and content is the subject
 * name.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableDBModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class AttendanceEntity implements IComparableItem {

    /**
     * Compared by string equality with the row's mEstimateValueCode; a row matching any of these
     * counts as absent.
     */
    private static final String[] ABSENT_STATUS_CODE = {
            "493", "494", "495", "496"
    };

    private final String mSubjectName;
    private final int mSubjectId;
    private int mId;
    private TableDBModel mModel;

    private int totalItems;
    private int itemsIsAbsent = 0;
    private TreeMap<Integer, Integer> monthHm = new TreeMap<>();

    /**
     * The constructor counts the first row, so an entity built here always has totalItems of at
     * least 1.
     */
    public AttendanceEntity(TableDBModel tableDBModel) {
        mModel = tableDBModel;
        mSubjectName = tableDBModel.mSubjectName;
        mSubjectId = tableDBModel.mSubjectId;
        addParams(tableDBModel);
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    /**
     * Example: 2 absences out of 8 rows gives 0.25.
     */
    public Double getAverage() {
        return (double)itemsIsAbsent / totalItems;
    }

    /**
     * The value is truncated, not rounded. Example: 1 absence out of 3 rows gives (1 - 0.333...) *
     * 100 = 66.67, which becomes 66.
     */
    public Integer getAveragePercent() {
        return (int) ((1.0 - getAverage()) * 100.0);
    }

    /**
     * A null code is never equal to a listed string, so it counts as present. Any exception, such
     * as a null row, is swallowed and also gives false.
     */
    public boolean isAbsent(TableDBModel tableDBModel) {
        try {
            for (String anInt : ABSENT_STATUS_CODE) {
                if (anInt.equals(tableDBModel.mEstimateValueCode)) {
                    return true;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    public void addParams(TableDBModel tableDBModel) {
        totalItems += 1;
        if (isAbsent(tableDBModel)) {
            itemsIsAbsent += 1;
            addMonth(tableDBModel);
        }
    }

    /**
     * The first absence in a month stores 0 and then overwrites it with 1. The TreeMap keeps month
     * numbers in ascending order for getAbsentInfo.
     */
    private void addMonth(TableDBModel model) {
        int month = DateUtils.getMonthNumFromDate(model.mDate);
        Integer monthCount = monthHm.get(month);
        if (monthCount == null) {
            monthCount = 0;
            monthHm.put(month, monthCount);
        }
        monthHm.put(month, monthCount + 1);
    }

    @Override
    public Integer id() {
        return mId;
    }

    @Override
    public Object content() {
        return mSubjectName;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public int getAbsent() {
        return itemsIsAbsent;
    }

    public int getAbsentTotal() {
        return totalItems;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    /**
     * Returns an empty string when there are no absences. Otherwise it returns a header line
     * followed by one "month - count" line per month, in ascending month order, and each line ends
     * with a newline.
     */
    public String getAbsentInfo() {
        String text = "";
        if (monthHm.size() > 0) {
            text = "Пропущено в месяц:\n";
        }
        Set<Map.Entry<Integer, Integer>> set = monthHm.entrySet();
        for (Map.Entry<Integer, Integer> me : set) {
            text += DateUtils.getMonthString(me.getKey()) + " - " + me.getValue() + "\n";
        }
        return text;
    }

}
