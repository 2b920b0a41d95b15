/*
 * Gson target for a paged list of grade entries under data.items, with untyped envelope lists
 * beside it. Each entry ties a subject id and name, an education id and a date to an estimate type
 * and an estimate value, each given as a code and a name. An entry also carries a comment and an
 * optional lesson id.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinalGradeRespModel {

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

            @SerializedName("subject_name")
            public String mSubjectName;
            @SerializedName("subject_id")
            public int mSubjectId;
            @SerializedName("date")
            public String mDate;
            @SerializedName("education_id")
            public int mEducationId;
            /**
             * id is a long, wider than the int ids elsewhere in this class, so values above
             * 2147483647 still fit.
             */
            @SerializedName("id")
            public long mId;
            @SerializedName("estimate_value_name")
            public String mEstimateValueName;
            @SerializedName("estimate_type_code")
            public String mEstimateTypeCode;
            /**
             * Boxed Integer, so a null or missing lesson_id stays null instead of becoming 0.
             */
            @SerializedName("lesson_id")
            public Integer mLessonId;
            @SerializedName("estimate_value_code")
            public String mEstimateValueCode;
            @SerializedName("estimate_comment")
            public String mEstimateComment;
            @SerializedName("estimate_type_name")
            public String mEstimateTypeName;

        }
    }
}
