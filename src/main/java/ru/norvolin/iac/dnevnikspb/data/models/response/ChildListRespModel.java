/*
 * Gson target for a paged list of children. Envelope lists of messages, validations and debug
 * entries have no element type, and a data block holds paging counters and the items. Each item
 * carries a hash uid, names, an identity id and a list of educations that tie the child to a
 * group, an institution and a jurisdiction by id and name.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChildListRespModel {

    /**
     * With no declared element type, Gson builds plain values (maps, lists, strings, doubles,
     * booleans) for whatever the elements are.
     */
    @SerializedName("messages")
    public List<?> mMessages;
    @SerializedName("data")
    public Data mData;
    @SerializedName("validations")
    public List<?> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public static class Data {

        /**
         * Paging counters are primitive ints, so a missing key leaves 0.
         */
        @SerializedName("current")
        public int mCurrent;
        @SerializedName("total_pages")
        public int mTotalPages;
        @SerializedName("next")
        public int mNext;
        @SerializedName("last")
        public int mLast;
        @SerializedName("items")
        public List<Items> mItems;
        @SerializedName("total_items")
        public int mTotalItems;
        @SerializedName("before")
        public int mBefore;

        public static class Items {

            /**
             * The JSON key hash_uid lands in regID; the Java name differs from the key, so code
             * reading this value must use regID.
             */
            @SerializedName("hash_uid")
            public String regID;
            @SerializedName("firstname")
            public String mFirstname;
            @SerializedName("middlename")
            public String mMiddlename;
            @SerializedName("surname")
            public String mSurname;
            @SerializedName("identity")
            public Identity mIdentity;
            /**
             * One child can have several education entries, each with its own group and
             * institution.
             */
            @SerializedName("educations")
            public List<Educations> mEducations;

            public static class Identity {

                @SerializedName("id")
                public int mId;

            }

            public static class Educations {

                @SerializedName("group_name")
                public String mGroupName;
                @SerializedName("institution_name")
                public String mInstitutionName;
                @SerializedName("education_id")
                public int mEducationId;
                @SerializedName("jurisdiction_id")
                public int mJurisdictionId;
                @SerializedName("institution_id")
                public int mInstitutionId;
                @SerializedName("group_id")
                public int mGroupId;
                @SerializedName("jurisdiction_name")
                public String mJurisdictionName;

            }
        }
    }
}
