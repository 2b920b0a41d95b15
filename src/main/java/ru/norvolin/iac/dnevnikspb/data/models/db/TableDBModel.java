/*
 * Plain mutable record of one estimate row: type and value codes and names, comment, subject,
 * lesson, date string and a long id.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

public class TableDBModel {
    public int mEducationId;
    public int mEstimateTypeCode;
    public String mEstimateTypeName;
    public String mEstimateValueCode;
    public String mEstimateValueName;
    public String mEstimateComment;
    public int mSubjectId;
    public String mSubjectName;
    public String mDate;
    public int mLessonId;
    public long mId;
}
