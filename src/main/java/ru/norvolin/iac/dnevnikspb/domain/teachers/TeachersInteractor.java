/*
 * Turns a child record into repository queries for teacher data. The full teacher list is keyed by
 * the child's mEducationId, and the classroom teacher by the child's mGroupId. Both methods return
 * the repository's Maybe unchanged, so threading and empty or error outcomes come from the
 * repository.
 */
package ru.norvolin.iac.dnevnikspb.domain.teachers;

import io.reactivex.Maybe;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.ClassRoomTeacherModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;
import ru.norvolin.iac.dnevnikspb.di.modules.ISharedPrefs;

public class TeachersInteractor {
    private final IRepository mMRepository;
    private final ISharedPrefs mSharedPrefs;

    public TeachersInteractor(IRepository mMRepository, ISharedPrefs mSharedPrefs) {
        this.mMRepository = mMRepository;
        this.mSharedPrefs = mSharedPrefs;
    }

    public Maybe<List<TeachersDBModel>> getTeachers(ChildsDBModel childsDBModel) {
        return mMRepository.getTeachers(childsDBModel.mEducationId);
    }

    public Maybe<ClassRoomTeacherModel> getClassroomTeachers(ChildsDBModel childsDBModel) {
        return mMRepository.getClassroomTeachers(childsDBModel.mGroupId);
    }
}
