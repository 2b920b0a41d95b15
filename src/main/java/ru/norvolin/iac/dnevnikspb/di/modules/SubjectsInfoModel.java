/*
 * Gson-mapped response whose "data" array lists subjects, each carrying a numeric id, short and
 * full names, and a file name.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectsInfoModel {
    @SerializedName("data")
    public List<Data> mData;

    public static class Data {
        @SerializedName("id")
        public int mId;
        @SerializedName("shortName")
        public String mShortName;
        @SerializedName("fullName")
        public String mFullName;
        @SerializedName("fileName")
        public String mFileName;
    }
}
