/*
 * Collects the grades for one subject. Each value that parses as an integer adds to a running sum
 * and count and is appended to allNums followed by ", ". Values that do not parse are logged and
 * skipped. The average is sum divided by count, and the percentage is measured against a maximum
 * grade of 5.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableDBModel;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

import timber.log.Timber;

public class ProgressEntity implements IComparableItem {

    private static final double MAX_GRADE = 5.0;
    private static final String SEPARATOR = ", ";

    private final String mSubjectName;
    private final int mEducationId;
    private final int mMSubjectId;
    private String allNums = "";
    private int mId;

    private int mGradeCount = 0;
    private int mGrade = 0;
    private double averageGrade;

    public ProgressEntity(TableDBModel tableDBModel) {
        mSubjectName = tableDBModel.mSubjectName;
        mEducationId = tableDBModel.mEducationId;
        mMSubjectId = tableDBModel.mSubjectId;
        // If the first row's value is not numeric, the count stays 0. Until a numeric value is
        // added, getAverageGrade then returns NaN, because 0.0 / 0 is NaN for doubles.
        addParams(tableDBModel.mEstimateValueName);
    }

    public int getEducationId() {
        return mEducationId;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    // region GET_AVERAGES_GRADE
    public Double getAverageGrade() {
        // Also caches the result in averageGrade. Example: grades 5, 4 and 3 give 12 / 3 = 4.0.
        return averageGrade = (double) mGrade / mGradeCount;
    }

    // endregion

    public String getAllNums() {
        String result = "";
        if (StringUtils.isNotEmpty(allNums)) {
            // Removes the trailing ", " that addParams leaves. Example: "5, 4, 3, " becomes "5, 4,
            // 3".
            result = allNums.substring(0, allNums.length() - 2);

        }
        return result;
    }

    public String getAllNumsReversed() {
        String result = "";
        if (StringUtils.isNotEmpty(allNums)) {
            // Spaces and commas are trimmed with StringUtils.trimPattern before splitting on the
            // separator. Reversing the list then gives the grades in the opposite order to the one
            // in which they were added.
            String allNumsPrepare = StringUtils.trimPattern(allNums, " ");
            allNumsPrepare = StringUtils.trimPattern(allNumsPrepare, ",");
            List<String> strings = Arrays.asList(allNumsPrepare.split(SEPARATOR));
            Collections.reverse(strings);
            result = StringUtils.joinToString(strings, SEPARATOR);
        }
        return result;
    }

    public void addParams(String name) {
        try {
            // Parsing comes first, so a null or non-numeric value throws before the sum, text or
            // count change, and the entity stays consistent.
            mGrade += Integer.parseInt(name);
            allNums += name + SEPARATOR;
            mGradeCount += 1;
        } catch (Exception e) {
            Timber.d("addParams() called with: param = [" + name + "]");
        }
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

    public int getAverageGradePercent() {
        // Example: an average of 4.0 gives 4.0 / 5 * 100 = 80. The result is truncated to an int.
        return (int) ((getAverageGrade() / maxGrade()) * 100);
    }

    public int getSubjectId() {
        return mMSubjectId;
    }

    public int maxGrade() {
        return (int) MAX_GRADE;
    }
}
