/*
 * Holds one subject's period results and its final grade. It exposes the month-type results as a
 * filtered copy and finds the year result for the current year. The final grade is stored raw by
 * setFinalGrade and turned into a display symbol only when read. The current year is read once, at
 * construction, and then used for the year lookup.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.utils.DateUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class SubjectResultsDBModel {

    private final List<PeriodsResultsDBModel> mResults;
    private final String mSubjectName;
    private String mFinalGradeNew;
    private int mSubjectId;
    private final int mCurrentYear;

    public String getSubjectName() {
        return mSubjectName;
    }

    /**
     * Builds a new list on each call that holds only the month-type results, in their original
     * order. Changing the returned list does not touch mResults.
     */
    public List<PeriodsResultsDBModel> getPeriodsData() {
        List<PeriodsResultsDBModel> periodResultsList = new ArrayList<>();
        for (PeriodsResultsDBModel periodResult : mResults) {
            if (periodResult.isMonthType()) {
                periodResultsList.add(periodResult);
            }
        }
        return periodResultsList;
    }

    public List<PeriodsResultsDBModel> getResults() {
        return mResults;
    }

    public SubjectResultsDBModel(String subjectName, int subjectId, List<PeriodsResultsDBModel> results) {
        mSubjectName = subjectName;
        mSubjectId = subjectId;
        mResults = results;
        // The year is captured once, so an instance kept across a year boundary still compares
        // results against the year in which it was created.
        mCurrentYear = DateUtils.getCurrentYear();
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    /**
     * Scans every result and keeps the last year-type entry whose year equals the captured year.
     * It returns null when none match.
     */
    @Deprecated
    public PeriodsResultsDBModel getYearResult(){
        PeriodsResultsDBModel yearResult = null;
        for (PeriodsResultsDBModel periodResult : mResults) {
            if (periodResult.isYearType() && mCurrentYear == (periodResult.mYear)){
                yearResult = periodResult;
            }
        }
        return yearResult;
    }

    public String getFinalGradeNew() {
        // A value that StringUtils.isNotEmpty rejects is returned as stored. Any other value is
        // passed through PeriodsResultsDBModel.replaceStatusToSymbol.
        return StringUtils.isNotEmpty(mFinalGradeNew) ? PeriodsResultsDBModel.replaceStatusToSymbol(mFinalGradeNew) : mFinalGradeNew;
    }

    public void setFinalGrade(String fGrade){
        mFinalGradeNew = fGrade;
    }
}
