/*
 * Builds one TableWeekHWDBModel per lesson of a weekly homework response, each with nested Tasks
 * and Estimates lists. Every task and estimate is stamped with lesson-level values: dates and
 * subject for both, plus content name and identity id for tasks. This way each one carries its
 * lesson context on its own, and each task's files are converted through FilesConverter.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.Estimates;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;
import ru.norvolin.iac.dnevnikspb.data.models.response.TableWeekHWRespModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class TableWeekHWConverter
        extends BaseMapper<List<TableWeekHWDBModel>, TableWeekHWRespModel> {

    @Override
    public List<TableWeekHWDBModel> convert(TableWeekHWRespModel item) {

        ArrayList<TableWeekHWDBModel> list = new ArrayList<>();

        // A null response, a null mData, or items rejected by ArrayUtils.isNotEmptyOrNull give an
        // empty list.
        if (item == null)
            return list;
        if (item.mData == null)
            return list;

        if (ArrayUtils.isNotEmptyOrNull(item.mData.mItems)) {
            for (TableWeekHWRespModel.Data.Items items : item.mData.mItems) {
                TableWeekHWDBModel dbModel = new TableWeekHWDBModel();
                dbModel.mDatetimeFrom = items.mDatetimeFrom;
                dbModel.mDatetimeTo = items.mDatetimeTo;
                dbModel.mSubjectId = items.mSubjectId;
                // mIdentity, mTasks and mEstimates of each item are used without checks, so they
                // must be non-null.
                dbModel.mIdentityId = items.mIdentity.mId;
                dbModel.mSubjectName = items.mSubjectName;
                dbModel.mContentName = items.mContentName;
                dbModel.mNumber = items.mNumber;

                // Tasks keep response order; their code, kind and name fields are copied
                // unchanged.
                dbModel.mTasks = new ArrayList<>();
                for (TableWeekHWRespModel.Data.Items.Tasks tasks : items.mTasks) {
                    Tasks task = new Tasks();

                    task.mTaskCode = tasks.mTaskCode;
                    task.mTaskKindCode = tasks.mTaskKindCode;
                    task.mTaskKindName = tasks.mTaskKindName;
                    task.mTaskName = tasks.mTaskName;
                    // Task dates are the lesson's start and end times, not values taken from the
                    // task itself.
                    task.mDateFrom = items.mDatetimeFrom;
                    task.mDateTo = items.mDatetimeTo;
                    task.mSubjectName = items.mSubjectName;
                    task.mContentName = items.mContentName;
                    task.mId = items.mIdentity.mId;

                    // A new FilesConverter is created for each task to convert that task's files.
                    task.files = new FilesConverter().invoke(tasks.files);

                    dbModel.mTasks.add(task);
                }

                // Estimates keep response order; their comment, type and value fields are copied
                // unchanged.
                dbModel.mEstimates = new ArrayList<>();

                for (TableWeekHWRespModel.Data.Items.Estimates estimates : items.mEstimates) {
                    Estimates est = new Estimates();

                    est.mEstimateComment = estimates.mEstimateComment;
                    est.mEstimateTypeCode = estimates.mEstimateTypeCode;
                    est.mEstimateTypeName = estimates.mEstimateTypeName;
                    est.mEstimateValueCode = estimates.mEstimateValueCode;
                    est.mEstimateValueName = estimates.mEstimateValueName;
                    // An estimate's mDate is set to the lesson start time, mDatetimeFrom.
                    est.mDate = items.mDatetimeFrom;
                    est.mSubjectName = items.mSubjectName;

                    dbModel.mEstimates.add(est);
                }

                list.add(dbModel);
            }
        }
        return list;
    }
}
