/*
 * Holds a class teacher's id, name parts and alias; getFIO joins surname, first name and middle
 * name with single spaces, and a null part prints as "null".
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

public class ClassRoomTeacherModel {
    public int mId;
    public String mSurname;
    public String mFirstname;
    public String mMiddlename;
    public String mAlias;

    public String getFIO() {
        return mSurname + " " + mFirstname + " " + mMiddlename;
    }
}
