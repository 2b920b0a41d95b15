package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler parcels the public fields, so fields added here are carried in a Bundle or Intent only
 * if the Parcelable wrapper reads and writes them too.
 */
@Parcel
public class TeachersDBModel {
    public String mMiddlename;
    public String mPositionName;
    public String mSurname;
    public List<SparseArray<String>> mSubjects;
    public int mIdentity;
    public String mFirstname;
    public ArrayList<Integer> mSubjectsId;

    // Second word of the position name in lower case; the whole value if there is none.
    public String getPositionName() {
        String result = mPositionName;
        try{
            // With a null name the split throws and null is returned; "Senior Teacher" gives
            // "teacher".
            result = mPositionName.split(" ")[1].toLowerCase();
        }catch (Exception e){}
        return result;
    }
}
