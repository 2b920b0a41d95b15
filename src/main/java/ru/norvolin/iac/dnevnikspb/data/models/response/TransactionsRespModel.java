/*
 * Gson mapping target for a transaction listing: a server timestamp, an error code and message,
 * and a list of transaction records with type and account names and ids.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionsRespModel {

    @SerializedName("serverTimestamp")
    public String mServerTimestamp;
    @SerializedName("errorMessage")
    public String mErrorMessage;
    @SerializedName("transactions")
    public List<Transactions> mTransactions;
    @SerializedName("errorCode")
    public String mErrorCode;

    public static class Transactions {
        @SerializedName("transactiontag")
        public String mTransactiontag;
        @SerializedName("id")
        public String mId;
        @SerializedName("transactiontypename")
        public String mTransactiontypename;
        @SerializedName("transactiontypeid")
        public String mTransactiontypeid;
        /**
         * Boxed Double, so a record without sum gives null instead of 0, while every id here is a
         * string.
         */
        @SerializedName("sum")
        public Double mSum;
        @SerializedName("accounttypename")
        public String mAccounttypename;
        @SerializedName("timestamp")
        public String mTimestamp;
        @SerializedName("accounttypeid")
        public String mAccounttypeid;
    }
}
