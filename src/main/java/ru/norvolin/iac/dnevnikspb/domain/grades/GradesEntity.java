/*
 * Wraps one subject's result record for a diffing list adapter: the caller's position number
 * becomes the item id, the record is the content, and getSummResults averages the record's period
 * grades.
 */
package ru.norvolin.iac.dnevnikspb.domain.grades;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class GradesEntity implements IComparableItem {

    private final int mNum;
    private final String mSubjectName;
    private final int mSubjectId;
    private final SubjectResultModelNew mResultModelNew;

    public GradesEntity(int num, SubjectResultModelNew resultModelNew) {
        mNum = num;
        mSubjectName = resultModelNew.getSubjectName();
        mSubjectId = resultModelNew.getSubjectId();
        mResultModelNew = resultModelNew;
    }

    public String getmSubjectName() {
        return mSubjectName;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    @Override
    public Integer id() {
        return mNum;
    }

    @Override
    public SubjectResultModelNew content() {
        return mResultModelNew;
    }

    /**
     * Получает итоговый результат за весь период, если есть несколько оценок (четверти, 2й семестер и пр.)
     *
     * @return результат
     */
    public Double getSummResults() {
        int summ = 0;

        // Each period grade string is parsed to an int and summed, and the cast before dividing
        // keeps the fraction: grades "4" and "5" give 9 / 2 = 4.5, while an empty period map gives
        // 0.0 / 0 = NaN.
        for (String s : mResultModelNew.getSetPeriodGrade().values()) {
            summ = (summ + StringUtils.parseToInt(s));
        }

        return (double) summ / mResultModelNew.getSetPeriodGrade().values().size();
    }
}
