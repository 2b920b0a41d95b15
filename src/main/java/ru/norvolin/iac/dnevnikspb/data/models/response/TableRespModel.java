/*
 * Gson mapping target for a paged list of estimates, each tied to a lesson, a subject and an
 * education id, with the estimate type and value each given as a code and as a display name. Gson
 * fills fields by key, and nothing here converts or checks them.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TableRespModel {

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
             * The entry id is a long, unlike the int ids elsewhere, so values above the int range
             * load without overflow.
             */
            @SerializedName("id")
            public long mId;
            @SerializedName("date")
            public String mDate;
            @SerializedName("lesson_id")
            public int mLessonId;
            /**
             * The type code is an int while the value code is a String, so the two codes need
             * different comparisons.
             */
            @SerializedName("estimate_type_code")
            public int mEstimateTypeCode;
            @SerializedName("subject_id")
            public int mSubjectId;
            /**
             * The comment is Object, so it may arrive as any JSON value type and needs a type
             * check before use as text.
             */
            @SerializedName("estimate_comment")
            public Object mEstimateComment;
            @SerializedName("estimate_value_name")
            public String mEstimateValueName;
            @SerializedName("subject_name")
            public String mSubjectName;
            @SerializedName("estimate_type_name")
            public String mEstimateTypeName;
            @SerializedName("education_id")
            public int mEducationId;
            @SerializedName("estimate_value_code")
            public String mEstimateValueCode;
        }
    }
}
