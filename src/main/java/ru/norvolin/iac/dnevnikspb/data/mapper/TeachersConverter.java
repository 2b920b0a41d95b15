/*
 * Converts teacher items into TeachersDBModel entries, copying names, position and identity id,
 * and splitting each teacher's subjects into two parallel lists.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.TeachersRespModel;

public class TeachersConverter
        extends BaseMapper<List<TeachersDBModel>, TeachersRespModel> {

    @Override
    public List<TeachersDBModel> convert(TeachersRespModel respModel) {
        ArrayList<TeachersDBModel> list = new ArrayList<>();

        // respModel, mData, mItems, each mIdentity and each mSubjects are read without checks and
        // must be non-null.
        for (TeachersRespModel.Data.Items items : respModel.mData.mItems) {

            TeachersDBModel dbModel = new TeachersDBModel();
            dbModel.mFirstname = items.mFirstname;
            dbModel.mIdentity = items.mIdentity.mId;
            dbModel.mMiddlename = items.mMiddlename;
            dbModel.mPositionName = items.mPositionName;
            dbModel.mSurname = items.mSurname;
            dbModel.mSubjectsId = new ArrayList<>();
            dbModel.mSubjects = new ArrayList<>();
            for (TeachersRespModel.Data.Items.Subjects subjects : items.mSubjects) {

                // Each subject becomes its own one-entry SparseArray, and its id is appended to
                // mSubjectsId at the same index: subjects (7, Math) and (9, Art) give mSubjectsId
                // [7, 9] and mSubjects [{7: Math}, {9: Art}].
                SparseArray<String> subject = new SparseArray<>();
                subject.put(subjects.mId, subjects.mName);
                dbModel.mSubjects.add(subject);
                dbModel.mSubjectsId.add(subjects.mId);
            }

            list.add(dbModel);
        }
        return list;
    }
}
