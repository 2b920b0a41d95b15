/*
 * Gson target for an allergens response: server timestamp, error code and message, and a list of
 * allergens, each with id, name, type id and type name.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllergensRespModel {


    @SerializedName("serverTimestamp")
    public String mServerTimestamp;
    @SerializedName("errorCode")
    public String mErrorCode;
    @SerializedName("errorMessage")
    public String mErrorMessage;
    @SerializedName("allergens")
    public List<Allergens> mAllergens;

    public static class Allergens {

        @SerializedName("allergenid")
        public int mAllergenid;
        @SerializedName("allergenname")
        public String mAllergenname;
        @SerializedName("allergentypeid")
        public int mAllergentypeid;
        @SerializedName("allergentypename")
        public String mAllergentypename;
        /**
         * active is kept as a String, so Gson does no boolean conversion on it.
         */
        @SerializedName("active")
        public String mActive;

    }
}
