/*
 * Copies a class teacher's names, alias and identity id out of the response's mData into a new
 * ClassRoomTeacherModel.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import ru.norvolin.iac.dnevnikspb.data.models.db.ClassRoomTeacherModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.ClassRoomTeacherRespModel;

public class ClassRoomTeacherConverter extends BaseMapper<ClassRoomTeacherModel, ClassRoomTeacherRespModel> {
    @Override
    public ClassRoomTeacherModel convert(ClassRoomTeacherRespModel response) {
        ClassRoomTeacherModel item = new ClassRoomTeacherModel();
        // response, its mData and mData.mIdentity are read without checks, so all must be
        // non-null.
        item.mSurname = response.mData.mSurname;
        item.mFirstname = response.mData.mFirstname;
        item.mMiddlename = response.mData.mMiddlename;
        item.mAlias = response.mData.mAlias;
        item.mId = response.mData.mIdentity.mId;
        return item;
    }
}
