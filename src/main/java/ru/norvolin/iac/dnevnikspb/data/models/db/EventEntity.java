/*
 * A titled event on a date with an optional grade. The id and type are left unset by both
 * constructors, and the two-argument form also leaves the grade null.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

public class EventEntity {
    public String mTitle;
    public String mDate;
    public String mGrade;
    public int mId;
    public String mType;

    public EventEntity(String title, String date, String grade) {
        this.mTitle = title;
        this.mDate = date;
        this.mGrade = grade;
    }

    public EventEntity(String title, String date) {
        this.mTitle = title;
        this.mDate = date;
    }
}
