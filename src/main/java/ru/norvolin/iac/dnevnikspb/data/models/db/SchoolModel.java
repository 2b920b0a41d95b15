/*
 * Gson target for a response whose "data" array holds school records.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolModel {

    @SerializedName("data")
    public List<School> mData;

    public static class School {

        @SerializedName("adress")
        public String mAdress;

        @SerializedName("district")
        public String mDistrict;

        public String ogrn;

        @SerializedName("name")
        public String mName;

        @SerializedName("fio_director")
        public String mFioDirector;

        @SerializedName("phone")
        public Pair<String, String> mPhone;

        @SerializedName("email")
        public Pair<String, String> mEmail;

        @SerializedName("site")
        public Pair<String, String> mSite;

        @SerializedName("director")
        public String mDirector;
    }

}
