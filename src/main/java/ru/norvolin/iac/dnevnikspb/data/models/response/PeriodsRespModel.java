/*
 * Gson target for a paged list of periods. Each item has a name, a date_from and date_to range
 * kept as text, and an optional parent. It also has an identity with a numeric id and loosely
 * typed cid, guid and uid, the education period it belongs to, and entity state timestamps.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PeriodsRespModel {

    @SerializedName("messages")
    public List<?> mMessages;
    @SerializedName("data")
    public Data mData;
    @SerializedName("validations")
    public List<?> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public static class Data {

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

            @SerializedName("identity")
            public Identity mIdentity;
            @SerializedName("education_period")
            public EducationPeriod mEducationPeriod;
            @SerializedName("name")
            public String mName;
            /**
             * Boxed Integer, so an item with a null or absent parent keeps null rather than 0.
             */
            @SerializedName("parent")
            public Integer mParent;
            @SerializedName("date_from")
            public String mDateFrom;
            @SerializedName("entity_state")
            public EntityState mEntityState;
            @SerializedName("date_to")
            public String mDateTo;

            public static class Identity {

                /**
                 * Only id is a typed number. cid and guid are Object, so Gson keeps whatever JSON
                 * value arrives, while uid is read as a string.
                 */
                @SerializedName("id")
                public int mId;
                @SerializedName("cid")
                public Object mCid;
                @SerializedName("guid")
                public Object mGuid;
                @SerializedName("uid")
                public String mUid;

            }

            public static class EducationPeriod {

                /**
                 * Here code is an int, while PeriodsResultsRespModel reads the same key as a
                 * String.
                 */
                @SerializedName("code")
                public int mCode;
                @SerializedName("id")
                public int mId;
                @SerializedName("name")
                public String mName;

            }

            public static class EntityState {

                /**
                 * Timestamps are kept as text; deleted_at is Object, so it can hold null or any
                 * value the server sends.
                 */
                @SerializedName("created_at")
                public String mCreatedAt;
                @SerializedName("deleted_at")
                public Object mDeletedAt;
                @SerializedName("updated_at")
                public String mUpdatedAt;

            }
        }
    }
}
