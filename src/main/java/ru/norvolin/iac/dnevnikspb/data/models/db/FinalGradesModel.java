/*
 * Holds one final mark for a subject and a reporting period. Its getters expose the fields,
 * getIndex turns the period name's leading number into a zero-based index, and isYearType checks
 * the type code against YEAR. The value, subject name and date are fixed at construction.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import timber.log.Timber;

public class FinalGradesModel {
    private final String mEstimateValueName;
    private final String mSubjectName;
    private final String mDate;
    private int mSubjectId;
    private String mEstimateTypeName;
    private String mEstimateTypeCode;

    private static final String YEAR = "3011";

    public static final String UNKNOWN_GRADE = "*";
    public static final String EMPTY_GRADE = "-";

    public String getEstimateTypeName() {
        return mEstimateTypeName;
    }

    public FinalGradesModel(String estimateValueName, String subjectName, int subjectId, String estimateTypeName, String date, String estimateTypeCode) {
        this.mEstimateValueName = estimateValueName;
        this.mSubjectName = subjectName;
        this.mSubjectId = subjectId;
        this.mEstimateTypeName = estimateTypeName;
        this.mDate = date;
        this.mEstimateTypeCode = estimateTypeCode;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    public String getEstimateValueName() {
        return mEstimateValueName;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public String getDate() {
        return mDate;
    }

    /**
     * Parses the first space-separated word of the type name and subtracts one; for example, "2
     * term" gives 1. A null name or a non-numeric first word is logged and returns -1.
     */
    public int getIndex() {
        int index = -1;
        try {
            String name = mEstimateTypeName.split(" ")[0];
            index = Integer.parseInt(name) - 1;
        } catch (Exception e) {
            Timber.e(e, "не можем распарсить период [%s]", mEstimateTypeName);
        }
        return index;
    }

    public  boolean isYearType(){
        // Calling equals on the constant lets a null type code give false instead of throwing.
        return YEAR.equals(mEstimateTypeCode);
    }
}
