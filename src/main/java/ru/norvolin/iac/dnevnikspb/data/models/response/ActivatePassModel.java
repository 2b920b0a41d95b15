/*
 * Gson target for a response carrying a list of typed text messages, a data object with a token,
 * and a list of validations, each with a type, field names and a message.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivatePassModel {

    @SerializedName("messages")
    public List<Messages> mMessages;
    @SerializedName("data")
    public Data mData;
    @SerializedName("validations")
    public List<Validations> mValidations;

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
        /**
         * field is a JSON array, so one validation can name several fields.
         */
        @SerializedName("field")
        public List<String> mField;
        @SerializedName("message")
        public String mMessage;

    }
}
