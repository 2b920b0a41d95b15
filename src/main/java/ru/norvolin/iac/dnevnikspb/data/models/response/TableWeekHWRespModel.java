/*
 * Gson mapping target for a paged week view in which each item is a lesson slot carrying its
 * subject, time bounds, content name, lesson identity, a list of tasks with attached files, and a
 * list of estimates. Data moves only one way: Gson builds the nested objects and callers walk from
 * Items to Tasks to TaskFile, and from Items to Estimates. Unlike TableRespModel, every estimate
 * code here is a String. Absent lists stay null, not empty.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TableWeekHWRespModel {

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
            @SerializedName("number")
            public int mNumber;
            @SerializedName("datetime_from")
            public String mDatetimeFrom;
            @SerializedName("subject_name")
            public String mSubjectName;
            @SerializedName("datetime_to")
            public String mDatetimeTo;
            /**
             * Null when the key is absent, so iterate only after a null check; the same holds for
             * mEstimates.
             */
            @SerializedName("tasks")
            public List<Tasks> mTasks;
            /**
             * Lesson id read from the nested identity object rather than from a top-level id key.
             */
            @SerializedName("identity")
            public Identity mIdentity;
            @SerializedName("subject_id")
            public int mSubjectId;
            @SerializedName("estimates")
            public List<Estimates> mEstimates;
            @SerializedName("content_name")
            public String mContentName;

            /**
             * File reference attached to a task; all three fields are plain strings, and this
             * class builds no download path from them.
             */
            public static class TaskFile {
                @SerializedName("uuid")
                public String uuid;
                @SerializedName("file_name")
                public String fileName;
                @SerializedName("file_type")
                public String fileType;
            }

            public static class Identity {
                @SerializedName("id")
                public int mId;
            }

            public static class Tasks {

                /**
                 * A task sent without files leaves this null.
                 */
                @SerializedName("files")
                public List<TaskFile> files;
                @SerializedName("task_kind_name")
                public String mTaskKindName;
                @SerializedName("task_name")
                public String mTaskName;
                @SerializedName("task_kind_code")
                public String mTaskKindCode;
                @SerializedName("task_code")
                public String mTaskCode;
            }

            public static class Estimates {
                /**
                 * All estimate fields are strings here, including the type code that
                 * TableRespModel reads as an int.
                 */
                @SerializedName("estimate_type_code")
                public String mEstimateTypeCode;
                @SerializedName("estimate_type_name")
                public String mEstimateTypeName;
                @SerializedName("estimate_value_code")
                public String mEstimateValueCode;
                @SerializedName("estimate_comment")
                public String mEstimateComment;
                @SerializedName("estimate_value_name")
                public String mEstimateValueName;
            }
        }
    }
}
