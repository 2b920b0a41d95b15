/*
 * Gson mapping target for a paged schedule response: envelope lists, paging counters and a list of
 * lesson slots, each with subject, number, priority and start and end date-time strings. Callers
 * read the fields directly, and absent int or boolean keys read as 0 or false.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleRespModel {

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
             * Priority and the override flag are carried as sent; this class applies no ordering
             * or override rule between slots.
             */
            @SerializedName("priority")
            public int mPriority;
            @SerializedName("override_by_priority")
            public boolean mOverrideByPriority;
            /**
             * Both time bounds stay as raw strings, so parsing them is left to whoever reads the
             * slot.
             */
            @SerializedName("datetime_to")
            public String mDatetimeTo;
            @SerializedName("number")
            public int mNumber;
            @SerializedName("subject_id")
            public int mSubjectId;
            @SerializedName("datetime_from")
            public String mDatetimeFrom;
            @SerializedName("subject_name")
            public String mSubjectName;
        }
    }
}
