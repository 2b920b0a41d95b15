/*
 * Groups one subject list record with its education periods and splits the period ids into two
 * arrays by whether each period is of year type. Non-year ids come from getAveragePeriodsArrayId
 * and year ids from getResultsPeriodsArrayId.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import java.util.List;

public class SubjectListModel {

    private final SubjectListDBModel mSubjectListDBModel;
    private final List<PeriodsDBModel> mPeriodsDBModels;

    public SubjectListModel(SubjectListDBModel subjectListDBModel, List<PeriodsDBModel> periodsDBModels) {
        mSubjectListDBModel = subjectListDBModel;
        mPeriodsDBModels = periodsDBModels;
    }

    public SubjectListDBModel getSubjectListDBModel() {
        return mSubjectListDBModel;
    }

    /**
     * Collects the ids of periods that are not of year type, in list order. The array has one slot
     * per period, so slots after the last match stay null: with three periods of which one is a
     * year period, the result is [id, id, null].
     */
    public Integer[] getAveragePeriodsArrayId() {
        Integer[] periodsArray = new Integer[mPeriodsDBModels.size()];
        int i = 0;
        for (PeriodsDBModel item : mPeriodsDBModels) {
            if (!item.isYearType()) {
                periodsArray[i] = item.mEducationPeriodId;
                i++;
            }
        }
        return periodsArray;
    }

    /**
     * Collects the year-type period ids into an array sized to the whole list, so unmatched
     * trailing slots stay null. For example, one year period among three gives [id, null, null].
     */
    public Integer[] getResultsPeriodsArrayId() {
        Integer[] periodsArray = new Integer[mPeriodsDBModels.size()];
        int i = 0;
        for (PeriodsDBModel item : mPeriodsDBModels) {
            if (item.isYearType()) {
                periodsArray[i] = item.mEducationPeriodId;
                i++;
            }
        }
        return periodsArray;
    }
}
