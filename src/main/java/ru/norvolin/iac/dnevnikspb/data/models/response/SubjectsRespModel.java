/*
 * Gson mapping target for a paged subject list in which each item is just an int id and a name.
 * Data holds the same paging counters as the other list responses, beside the items.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectsRespModel {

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
             * An item missing id reads as 0, so 0 here does not prove a real subject id was sent.
             */
            @SerializedName("id")
            public int mId;
            @SerializedName("name")
            public String mName;
        }
    }
}
