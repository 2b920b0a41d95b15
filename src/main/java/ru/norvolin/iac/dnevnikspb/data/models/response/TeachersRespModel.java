/*
 * Gson mapping target for a paged teacher list in which each teacher carries name parts, a
 * position name, an identity id and the subjects linked to them. Paging counters and envelope
 * lists follow the same layout as the other list responses.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeachersRespModel {

    @SerializedName("data")
    public Data mData;
    @SerializedName("messages")
    public List<?> mMessages;
    @SerializedName("validations")
    public List<?> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public static class Data {
        @SerializedName("current")
        public int mCurrent;
        @SerializedName("total_items")
        public int mTotalItems;
        @SerializedName("total_pages")
        public int mTotalPages;
        @SerializedName("before")
        public int mBefore;
        @SerializedName("last")
        public int mLast;
        @SerializedName("next")
        public int mNext;
        @SerializedName("items")
        public List<Items> mItems;

        public static class Items {
            /**
             * Name parts come as three separate strings, and no full name is assembled here.
             */
            @SerializedName("firstname")
            public String mFirstname;
            @SerializedName("identity")
            public Identity mIdentity;
            @SerializedName("middlename")
            public String mMiddlename;
            /**
             * Subjects per teacher, null when absent; each entry has the same id and name fields
             * as SubjectsRespModel.Data.Items but is a different type.
             */
            @SerializedName("subjects")
            public List<Subjects> mSubjects;
            @SerializedName("surname")
            public String mSurname;
            @SerializedName("position_name")
            public String mPositionName;

            public static class Subjects {
                @SerializedName("id")
                public int mId;
                @SerializedName("name")
                public String mName;
            }

            public static class Identity {
                @SerializedName("id")
                public int mId;
            }
        }
    }
}
