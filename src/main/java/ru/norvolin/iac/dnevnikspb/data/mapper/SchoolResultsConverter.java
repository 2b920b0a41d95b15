/*
 * Reads a school response into a SchoolModel.School, taking name, address, ogrn and the contact
 * values returned by the response's getters.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import ru.norvolin.iac.dnevnikspb.data.models.db.SchoolModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.SchoolRespModel;

public class SchoolResultsConverter
        extends BaseMapper<SchoolModel.School, SchoolRespModel> {

    @Override
    public SchoolModel.School convert(SchoolRespModel respModel) {

        SchoolModel.School dbModel = new SchoolModel.School();

        // respModel, mData, mAddress and mData.organization are dereferenced directly, so each
        // must be non-null.
        dbModel.mAdress = respModel.mData.mAddress.mOriginAddress;
        dbModel.mName = respModel.mData.mName;
        dbModel.mEmail = respModel.getEmail();
        dbModel.mSite = respModel.getSite();
        dbModel.mPhone = respModel.getPhone();
        dbModel.ogrn = respModel.mData.organization.ogrn;
        return dbModel;
    }
}
