/*
 * Bundles one subject's result model, at most one teacher and the subject name into the value that
 * SubjectsViewModel publishes. It also has helpers that split the period-result list into ordinary
 * periods and year entries, and both helpers treat a null or empty list as no data.
 */
package ru.norvolin.iac.dnevnikspb.domain.subjects;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsResultsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultModelNew;
import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class SummObject {
    private List<PeriodsResultsDBModel> list;
    private SubjectResultModelNew mResultModelNew;
    /**
     * Null when no teacher lists the subject, because SubjectsViewModel passes the first match or
     * null.
     */
    private final TeachersDBModel teachersDBModels;
    private String subjectName;

    public SubjectResultModelNew getResultModelNew() {
        return mResultModelNew;
    }

    public SummObject(SubjectResultModelNew mResultModelNew, TeachersDBModel teachersDBModels, String subjectName) {
        this.mResultModelNew = mResultModelNew;
        this.teachersDBModels = teachersDBModels;
        this.subjectName = subjectName;
    }

    public List<PeriodsResultsDBModel> getPeriodsDBModels() {
        return list;
    }

    public TeachersDBModel getTeachersDBModels() {
        return teachersDBModels;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Returns a new list, never null, holding only the entries whose isYearType is false, in their
     * original order. A null or empty list gives an empty result.
     */
    public List<PeriodsResultsDBModel> getPeriodsOnly() {
        List<PeriodsResultsDBModel> l = new ArrayList<>();
        if (ArrayUtils.isNotEmptyOrNull(list)) {
            for (PeriodsResultsDBModel m : list) {
                if (!m.isYearType()) {
                    l.add(m);
                }
            }
        }
        return l;
    }

    /**
     * Returns "?" when there is no year-type entry. Otherwise the loop keeps overwriting s, so the
     * last year entry wins, e.g. entries [period, year 4, year 5] give "5".
     */
    public String getLatestYearGrade() {
        String s = "?";
        if (ArrayUtils.isNotEmptyOrNull(list)) {
            for (PeriodsResultsDBModel m : list) {
                if (m.isYearType()) {
                    s = m.mResulting + "";
                }
            }
        }
        return s;
    }
}
