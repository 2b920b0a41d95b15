/*
 * Turns a child-list response into one ChildsDBModel per child, copying names, identity id, regID
 * and the details of the first education only.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.ChildListRespModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class ChildListConverter
        extends BaseMapper<List<ChildsDBModel>, ChildListRespModel> {

    public List<ChildsDBModel> convert(ChildListRespModel item) {

        ArrayList<ChildsDBModel> list = new ArrayList<>();

        // A null response, mData or mItems yields an empty list rather than an exception.
        if (item == null
                || item.mData == null
                || item.mData.mItems == null)
            return list;

        for (ChildListRespModel.Data.Items items : item.mData.mItems) {
            ChildsDBModel dbModel = new ChildsDBModel();
            dbModel.mFirstname = items.mFirstname;
            dbModel.mMiddlename = items.mMiddlename;
            dbModel.mSurname = items.mSurname;
            // mIdentity is dereferenced without a check, so every item must carry one.
            dbModel.userId = items.mIdentity.mId;
            dbModel.regID = items.regID;

            // Only the first entry of mEducations is used; with no educations, the education,
            // group and institution fields keep their defaults.
            if (ArrayUtils.isNotEmptyOrNull(items.mEducations)) {
                dbModel.mEducationId = items.mEducations.get(0).mEducationId;
                dbModel.mGroupId = items.mEducations.get(0).mGroupId;
                dbModel.mGroupName = items.mEducations.get(0).mGroupName;
                dbModel.mInstitutionName = items.mEducations.get(0).mInstitutionName;
                dbModel.mInstitutionId = items.mEducations.get(0).mInstitutionId;
            }
            list.add(dbModel);
        }
        return list;
    }
}
