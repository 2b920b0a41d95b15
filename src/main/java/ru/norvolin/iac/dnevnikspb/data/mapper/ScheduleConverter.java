/*
 * Produces schedule rows as TableWeekHWDBModel entries holding lesson times, subject and number,
 * with empty task and estimate lists.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.ScheduleRespModel;

public class ScheduleConverter
        extends BaseMapper<List<TableWeekHWDBModel>, ScheduleRespModel> {


    @Override
    public List<TableWeekHWDBModel> convert(ScheduleRespModel item) {

        ArrayList<TableWeekHWDBModel> list = new ArrayList<>();

        // item, mData and mItems are read without checks, so all must be non-null.
        for (ScheduleRespModel.Data.Items items : item.mData.mItems) {
            TableWeekHWDBModel dbModel = new TableWeekHWDBModel();
            dbModel.mDatetimeFrom = items.mDatetimeFrom;
            dbModel.mDatetimeTo = items.mDatetimeTo;
            dbModel.mSubjectId = items.mSubjectId;
            dbModel.mSubjectName = items.mSubjectName;
            dbModel.mNumber = items.mNumber;
            // Tasks and estimates start as empty lists rather than null, so code reading them can
            // iterate without checks.
            dbModel.mTasks = new ArrayList<>();
            dbModel.mEstimates = new ArrayList<>();
            list.add(dbModel);
        }
        return list;
    }
}
