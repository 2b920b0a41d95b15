/*
 * Gson target holding only the token found under data; Gson ignores any other response keys.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

public class OAuthLoginRespModel {

    @SerializedName("data")
    public Data mData;

    public static class Data {

        @SerializedName("token")
        public String mToken;

    }
}
