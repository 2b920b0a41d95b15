/*
 * Gson target for an accounts response: server timestamp, error code and message, and a list of
 * accounts, each with customer name, id, sum and account type name and id.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountsRespModel {


    @SerializedName("serverTimestamp")
    public String mServerTimestamp;
    @SerializedName("errorCode")
    public String mErrorCode;
    @SerializedName("errorMessage")
    public String mErrorMessage;
    @SerializedName("accounts")
    public List<Accounts> mAccounts;

    public static class Accounts {

        @SerializedName("customer_name")
        public String mCustomerName;
        @SerializedName("id")
        public String mId;
        /**
         * Boxed Double, so an absent or null sum stays null rather than becoming 0.
         */
        @SerializedName("sum")
        public Double mSum;
        @SerializedName("accounttypename")
        public String mAccounttypename;
        @SerializedName("accounttypeid")
        public String mAccounttypeid;

    }

}
