/*
 * Holds a subject's id, its name and an educations id. All three are set in the constructor and
 * read through getters.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

public class SubjectListDBModel {

    private final int mSubjectId;
    private final String mName;
    /**
     * Not final, but no method here changes it after construction.
     */
    private int mEducationsId;

    public SubjectListDBModel(int subjectId, String subjectName, int educationsId) {
        this.mSubjectId = subjectId;
        this.mName = subjectName;
        this.mEducationsId = educationsId;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    public String getSubjectName() {
        return mName;
    }

    public int getEducationsId() {
        return mEducationsId;
    }

}
