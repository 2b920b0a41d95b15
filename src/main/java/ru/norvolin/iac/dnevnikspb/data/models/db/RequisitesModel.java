/*
 * Gson target holding a status, a nested Notes object with customer_name, customer_inn and
 * account_number, and a fio string.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import com.google.gson.annotations.SerializedName;

public class RequisitesModel {

    @SerializedName("status")
    public String mStatus;

    @SerializedName("notes")
    public Notes mNotes;

    public String fio;

    public static class Notes {

        @SerializedName("customer_name")
        public String mCustomerName;

        @SerializedName("customer_inn")
        public String mCustomerInn;

        @SerializedName("account_number")
        public String mAccountNumber;

    }

}
