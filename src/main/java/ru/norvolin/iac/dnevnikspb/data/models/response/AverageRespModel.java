/*
 * Gson target for an averages response: server timestamp, error code and message, and a list of
 * entries, each with date, average sum, range, account type id, sum and day count.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AverageRespModel {

    @SerializedName("serverTimestamp")
    public String mServerTimestamp;
    @SerializedName("errorCode")
    public String mErrorCode;
    @SerializedName("errorMessage")
    public String mErrorMessage;
    @SerializedName("average")
    public List<Average> mAverage;

    public static class Average {


        @SerializedName("date")
        public String mDate;
        @SerializedName("averagesum")
        public Double mAveragesum;
        @SerializedName("range")
        public String mRange;
        @SerializedName("accounttypeid ")
        public String mAccounttypeid;
        @SerializedName("sum")
        public Double mSum;
        /**
         * Day count is held as a String, not a number, so callers must parse it themselves.
         */
        @SerializedName("daycount")
        public String mDaycount;

    }
}
