/*
 * Domain layer between the subject screens and the repository. Some methods pass calls straight
 * through. Others fetch table rows and fold them per subject into ProgressEntity and
 * AttendanceEntity objects, using SparseArrays keyed by subject id, then sort them and give them
 * positional ids. Everything after the fetch runs on the computation scheduler through observeOn.
 * getTableSubjectPaged narrows the result to one subject's grade string, getTablePlanSubjectPaged
 * maps homework rows for one subject, and getTablePaged builds a SubjectEntity for a period.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import android.util.SparseArray;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.SortedMap;

import ru.norvolin.iac.dnevnikspb.data.IRepository;
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsResultsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class SubjectsInteractor {

    private final IRepository mMRepository;

    public SubjectsInteractor(IRepository mRepository) {
        this.mMRepository = mRepository;
    }

    public Maybe<List<PeriodsDBModel>> getPeriods(int groupId) {
        return mMRepository.getPeriods(groupId);
    }

    public Maybe<List<PeriodsResultsDBModel>> getSubjectPeriodList(int educationId, int subjectId) {
        return mMRepository.getSubjectPeriodList(educationId, subjectId);
    }

    public Maybe<SortedMap<String, SubjectResultModelNew>> getSubjectsResultsNew2(int educationId,
            int groupId) {
        return mMRepository.getSubjectsResultsNew2(educationId, groupId);
    }

    /**
     * Emits the chosen subject's grades in reverse order with commas replaced by spaces. It fails
     * with InteractorError EMPTY_DATA when no subjects are built, and completes empty when the
     * subject is not among them.
     */
    public Maybe<String> getTableSubjectPaged(List<String> educationIdAsList, int subjectId, String fromDate,
            String toDate) {
        return mMRepository
                .getTablePaged(educationIdAsList, fromDate, toDate)
                .observeOn(Schedulers.computation())
                .map(tableDBModels -> {
                    // The first row of a subject creates its entity, and the constructor takes in
                    // that row's grade. Later rows only add their grade to the existing entity.
                    SparseArray<ProgressEntity> subjectsHm = new SparseArray<>();
                    for (TableDBModel tbm : tableDBModels) {
                        if (subjectsHm.get(tbm.mSubjectId) == null) {
                            subjectsHm.put(tbm.mSubjectId, new ProgressEntity(tbm));
                        } else {
                            subjectsHm.get(tbm.mSubjectId).addParams(tbm.mEstimateValueName);
                        }
                    }
                    List<ProgressEntity> subjectsArray = ArrayUtils.asList(subjectsHm);
                    // Sorts by average, highest first. Double.compareTo treats NaN as larger than
                    // every other value, so subjects with no numeric grade come first.
                    Collections.sort(
                            subjectsArray,
                            (lhs, rhs) -> rhs.getAverageGrade().compareTo(lhs.getAverageGrade())
                    );
                    // Ids are 0-based positions after sorting.
                    int i = 0;
                    for (ProgressEntity subjectEntity : subjectsArray) {
                        subjectEntity.setId(i);
                        i++;
                    }
                    return subjectsArray;
                })
                .toObservable()
                .flatMap(progressEntities -> {
                    if (ArrayUtils.isEmptyOrNull(progressEntities)) {
                        return Observable.error(
                                new InteractorError(InteractorError.TYPES.EMPTY_DATA)
                        );
                    }
                    return Observable.just(progressEntities);
                })
                .flatMap(Observable::fromIterable)
                .filter(entity -> entity.getSubjectId() == subjectId)
                .firstElement()
                .flatMap(v -> Maybe.just(v.getAllNumsReversed().replaceAll(",", " ")));
    }

    /**
     * Keeps only the homework rows for subjectId, in the order the repository returns them. toList
     * always emits a list, so when nothing matches, or the fetch completes empty, the result is an
     * empty list rather than an empty Maybe.
     */
    public Maybe<List<PlanModelEntity>> getTablePlanSubjectPaged(List<String> educationIdAsList,
            int subjectId, String fromDate, String toDate) {
        return mMRepository.getTableHomeWorkPaged(educationIdAsList, fromDate, toDate)
                .observeOn(Schedulers.computation())
                .toObservable()
                .flatMapIterable(tableWeekHWDBModels -> tableWeekHWDBModels)
                .filter(model -> model.mSubjectId == subjectId)
                .map(tableWeekHWDBModel -> new PlanModelEntity(
                        tableWeekHWDBModel.mSubjectId,
                        tableWeekHWDBModel.mSubjectName,
                        tableWeekHWDBModel.getDateOnlyFrom(),
                        tableWeekHWDBModel.getTaskTitle(),
                        tableWeekHWDBModel.getEstimationTitle(),
                        tableWeekHWDBModel.mContentName)
                )
                .toList()
                .toMaybe();
    }

    /**
     * Builds progress and attendance per subject in a single pass over the rows. Unlike
     * getTableSubjectPaged, this method has no empty-data check.
     */
    public Maybe<SubjectEntity> getTablePaged(List<String> educationIdAsList, String fromDate,
            String toDate, int periodNum) {
        return mMRepository
                .getTablePaged(educationIdAsList, fromDate, toDate)
                .observeOn(Schedulers.computation())
                .map(tableDBModels -> {
                    SparseArray<ProgressEntity> subjectsHm = new SparseArray<>();
                    SparseArray<AttendanceEntity> subjectsAttendanceEntityHm = new SparseArray<>();
                    for (TableDBModel tbm : tableDBModels) {
                        // Attendance takes the whole row because it reads the estimate code and
                        // date; progress takes only the estimate value name.
                        if (subjectsAttendanceEntityHm.get(tbm.mSubjectId) == null) {
                            subjectsAttendanceEntityHm.put(tbm.mSubjectId, new AttendanceEntity(tbm));
                        } else {
                            subjectsAttendanceEntityHm.get(tbm.mSubjectId).addParams(tbm);
                        }

                        if (subjectsHm.get(tbm.mSubjectId) == null) {
                            subjectsHm.put(tbm.mSubjectId, new ProgressEntity(tbm));
                        } else {
                            subjectsHm.get(tbm.mSubjectId).addParams(tbm.mEstimateValueName);
                        }
                    }
                    List<ProgressEntity> subjectsArray = ArrayUtils.asList(subjectsHm);
                    List<AttendanceEntity> subjectsAttendanceEntityArray = ArrayUtils.asList(subjectsAttendanceEntityHm);
                    // Progress is sorted by average grade, lowest first. Any NaN averages sort
                    // last.
                    Collections.sort(
                            subjectsArray,
                            (lhs, rhs) -> lhs.getAverageGrade().compareTo(rhs.getAverageGrade())
                    );
                    // Attendance is sorted by attendance percentage, lowest first. Each entity has
                    // at least one row, so this value is always defined.
                    Collections.sort(
                            subjectsAttendanceEntityArray,
                            (lhs, rhs) -> lhs.getAveragePercent().compareTo(rhs.getAveragePercent())
                    );
                    // Each list gets its own 0-based positional ids, so a progress entity and an
                    // attendance entity for the same subject can have different ids.
                    int j = 0;
                    for (AttendanceEntity subjectEntity : subjectsAttendanceEntityArray) {
                        subjectEntity.setId(j);
                        j++;
                    }
                    int i = 0;
                    for (ProgressEntity subjectEntity : subjectsArray) {
                        subjectEntity.setId(i);
                        i++;
                    }
                    return new SubjectEntity(subjectsArray, subjectsAttendanceEntityArray, periodNum);
                });
    }

    public Maybe<List<TeachersDBModel>> getTeachers(int educationId) {
        return mMRepository.getTeachers(educationId);
    }
}
