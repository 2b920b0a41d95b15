/*
 * Maps each period-result item into a PeriodsResultsDBModel, flattening its education period's
 * code and name into top-level fields.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsResultsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.PeriodsResultsRespModel;

public class PeriodsResultsConverter
        extends BaseMapper<List<PeriodsResultsDBModel>, PeriodsResultsRespModel> {

    @Override
    public List<PeriodsResultsDBModel> convert(PeriodsResultsRespModel respModel) {

        ArrayList<PeriodsResultsDBModel> list = new ArrayList<>();

        // No nulls are guarded against, so respModel, mData, mItems and each item's
        // mEducationPeriod must be present or a NullPointerException follows.
        for (PeriodsResultsRespModel.Data.Items items : respModel.mData.mItems) {

            PeriodsResultsDBModel dbModel = new PeriodsResultsDBModel();

            // Average, resulting value and year are copied as they are.
            dbModel.mAverage = items.mAverage;
            dbModel.mEducationPeriodCode = items.mEducationPeriod.mCode;
            dbModel.mEducationPeriodName = items.mEducationPeriod.mName;
            dbModel.mResulting = items.mResulting;
            dbModel.mYear = items.mYear;

            list.add(dbModel);
        }
        return list;
    }
}
