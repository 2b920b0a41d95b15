/*
 * Gson mapping target for a sales listing: a server timestamp, an error code and message, and a
 * list of sale records. Gson fills fields by their @SerializedName keys and leaves absent object
 * fields null.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesRespModel {

    @SerializedName("serverTimestamp")
    public String mServerTimestamp;
    @SerializedName("errorMessage")
    public String mErrorMessage;
    @SerializedName("sales")
    public List<Sales> mSales;
    @SerializedName("errorCode")
    public String mErrorCode;

    public static class Sales {
        @SerializedName("account_type")
        public String mAccountType;
        @SerializedName("account_name")
        public String mAccountName;
        @SerializedName("date_creation")
        public String mDateCreation;
        /**
         * Numeric fields use boxed Double and Integer, so a sale without sum, discount or quantity
         * yields null rather than 0, and unboxing such a value directly would throw.
         */
        @SerializedName("sum")
        public Double mSum;
        /**
         * Identifiers and the removed flag arrive as strings, so comparisons on them must be
         * textual.
         */
        @SerializedName("id")
        public String mId;
        @SerializedName("removed")
        public String mRemoved;
        @SerializedName("productname")
        public String mProductname;
        @SerializedName("productid")
        public String mProductid;
        @SerializedName("discount")
        public Double discount;
        @SerializedName("quantity")
        public Integer mQuantity;
        @SerializedName("transactionid")
        public String mTransactionid;
        @SerializedName("timestamp")
        public String mTimestamp;
    }

}
