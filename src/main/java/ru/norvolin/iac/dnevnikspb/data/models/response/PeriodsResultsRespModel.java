/*
 * Gson target for per-period results: a list of items, each with an average, a resulting value, a
 * year, and the education period given by name, code and id.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PeriodsResultsRespModel {

    @SerializedName("messages")
    public List<?> mMessages;
    @SerializedName("data")
    public Data mData;
    @SerializedName("validations")
    public List<?> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public static class Data {

        @SerializedName("items")
        public List<Items> mItems;

        public static class Items {

            /**
             * Primitive double and ints, so missing keys read as 0 and a zero average cannot be
             * told apart from an absent one.
             */
            @SerializedName("average")
            public double mAverage;
            @SerializedName("resulting")
            public int mResulting;
            @SerializedName("education_period")
            public EducationPeriod mEducationPeriod;
            @SerializedName("year")
            public int mYear;

            public static class EducationPeriod {

                @SerializedName("name")
                public String mName;
                /**
                 * code is a String here, so non-numeric codes are accepted as they are.
                 */
                @SerializedName("code")
                public String mCode;
                @SerializedName("id")
                public int mId;

            }
        }
    }
}
