/*
 * Gson target for a login response: typed text messages, a data block with a token, field-level
 * validations and an untyped debug list.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginRespModel {

    @SerializedName("messages")
    public List<Messages> mMessages;
    /**
     * mData, and with it the token, stays null when the body has no data key.
     */
    @SerializedName("data")
    public Data mData;
    @SerializedName("validations")
    public List<Validations> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public static class Messages {

        @SerializedName("type")
        public int mType;
        @SerializedName("text")
        public String mText;

    }

    public static class Data {

        @SerializedName("token")
        public String mToken;

    }

    public static class Validations {

        @SerializedName("type")
        public String mType;
        @SerializedName("field")
        public List<String> mField;
        @SerializedName("message")
        public String mMessage;

    }
}
