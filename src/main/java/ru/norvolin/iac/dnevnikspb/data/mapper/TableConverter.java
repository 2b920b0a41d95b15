/*
 * Converts grade table items into TableDBModel rows by copying each item's fields, then drops rows
 * whose estimate type code is in excludedTypeCode.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.TableRespModel;

public class TableConverter
        extends BaseMapper<List<TableDBModel>, TableRespModel> {

    /**
     * Estimate type codes to leave out of the result: an entry with 3005 is skipped, and one with
     * 3001 is kept.
     */
    Integer[] excludedTypeCode = {3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3012, 5544, 3013};

    @Override
    public List<TableDBModel> convert(TableRespModel item) {

        ArrayList<TableDBModel> list = new ArrayList<>();
        // Arrays.asList wraps the array instead of copying it and is rebuilt on each call, so
        // contains sees the field's current elements.
        List<Integer> excluded = Arrays.asList(excludedTypeCode);
        for (TableRespModel.Data.Items items : item.mData.mItems) {
            TableDBModel dbModel = new TableDBModel();
            dbModel.mDate = items.mDate;
            dbModel.mEstimateTypeCode = items.mEstimateTypeCode;
            dbModel.mSubjectId = items.mSubjectId;
            dbModel.mLessonId = items.mLessonId;
            dbModel.mId = items.mId;
            dbModel.mSubjectName = items.mSubjectName;
            dbModel.mEducationId = items.mEducationId;
            dbModel.mEstimateValueName = items.mEstimateValueName;
            dbModel.mEstimateValueCode = items.mEstimateValueCode;
            dbModel.mEstimateTypeName = items.mEstimateTypeName;
            // The model is fully built before this check; excluded entries are simply not added.
            if (!excluded.contains(dbModel.mEstimateTypeCode)) {
                list.add(dbModel);
            }
        }
        return list;
    }
}
