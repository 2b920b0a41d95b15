/*
 * Gson target for a paged list of messages, each item holding a title and description text. Paging
 * counters sit beside the items, and untyped envelope lists surround them.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagesRespModel {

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
         * Paging counters are primitive ints; any key missing from the body leaves 0.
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

            @SerializedName("title")
            public String mTitle;
            @SerializedName("descr")
            public String mDescr;

        }
    }
}
