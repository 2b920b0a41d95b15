/*
 * Holds one subject's result for an education period and turns it into display text. The period
 * code sets the kind of period: "20" is a year, and any code in MOTHS_CODE, TRIMESTR_CODE or
 * HALF_YEAR_CODE ("1" to "9") counts for isMonthType. getGrade prefers the resulting mark over the
 * average and turns the marks "1" and "0" into symbols. The static helpers map marks or status
 * words from other sources in the same way.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import java.util.Arrays;

import org.parceler.Parcel;

import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

@Parcel
public class PeriodsResultsDBModel {

    /**
     * Shown when neither mark is set; it is the same text as the failed symbol.
     */
    public static final String EMPTY_VALUE = "-";

    private static final String PASSED_STATUS_ID = "1";
    private static final String FAILED_STATUS_ID = "0";
    private static final String PASSED_STATUS_SYMBOL = "✓";
    private static final String FAILED_STATUS_SYMBOL = "-";
    private static final String YEAR_CODE = "20";
    private static final String[] MOTHS_CODE = {"1", "2", "3", "4"};
    private static final String[] TRIMESTR_CODE = {"5", "6", "7"};
    private static final String[] HALF_YEAR_CODE = {"8", "9"};
    private static final String[] FAILED_STATUSES = {"не усвоил", "незачёт"};
    private static final String[] PASSED_STATUSES = {"усвоил", "зачёт"};

    public int mYear;
    public String mEducationPeriodCode;
    public double mAverage;
    public int mResulting;
    public String mEducationPeriodName;

    /**
     * True only when the code equals "20"; a null code throws inside the try and yields false.
     */
    public boolean isYearType() {
        try {
            if (mEducationPeriodCode.equals(YEAR_CODE)) return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Returns the first space-separated word of the period name, so "3 x" gives "3". A null name
     * throws inside the try and leaves the empty string.
     */
    public String getPeriodNum() {
        String code = "";
        try {
            code = mEducationPeriodName.split(" ")[0];
        } catch (Exception e) {
        }
        return code;
    }

    /**
     * A null or unknown code is in none of the three lists, so the result is false.
     */
    public boolean isMonthType() {
        try {
            if (Arrays.asList(MOTHS_CODE).contains(mEducationPeriodCode)
            || Arrays.asList(TRIMESTR_CODE).contains(mEducationPeriodCode)
            || Arrays.asList(HALF_YEAR_CODE).contains(mEducationPeriodCode)) return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * A negative field means unset, and a set mResulting overrides the average. With mResulting =
     * 1 the grade "1" becomes "✓", 0 becomes "-", and 5 stays "5". With mResulting = -1 and a
     * non-negative average, the rounded average is used. With both negative the result is "-".
     */
    public String getGrade() {
        String grade = EMPTY_VALUE;
        if (mAverage >= 0) {
            grade = "" + StringUtils.roundToDigits(mAverage, "#");
        }
        if (mResulting >= 0) {
            grade = mResulting + "";
        }
        return replaceGradeToSymbol(grade) != null ? replaceGradeToSymbol(grade) : grade;
    }

    /**
     * True when only the average is set, which is exactly the case where getGrade shows the
     * average.
     */
    public boolean isAverage() {
        if (mAverage >= 0 && mResulting < 0) return true;
        return false;
    }

    /**
     * Returns null for anything other than "1" or "0", so the caller can fall back to the raw
     * value.
     */
    public static String replaceGradeToSymbol(String result) {
        String symbol = null;
        if (PASSED_STATUS_ID.equals(result)) symbol = PASSED_STATUS_SYMBOL;
        if (FAILED_STATUS_ID.equals(result)) symbol = FAILED_STATUS_SYMBOL;
        return symbol;
    }

    /**
     * Expects non-null input. It compares the lowercased text against the pass and fail word lists
     * and returns unmatched text unchanged.
     */
    public static String replaceStatusToSymbol(String result) {
        if (Arrays.asList(PASSED_STATUSES).contains(result.toLowerCase())) result = PASSED_STATUS_SYMBOL;
        if (Arrays.asList(FAILED_STATUSES).contains(result.toLowerCase())) result = FAILED_STATUS_SYMBOL;
        return result;
    }

}
