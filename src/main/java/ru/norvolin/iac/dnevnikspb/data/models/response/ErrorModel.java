/*
 * Gson target for an error body holding typed text messages and validations, where each validation
 * has a type, a list of field names and a message.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorModel {

    @SerializedName("messages")
    public List<Messages> mMessages;
    @SerializedName("validations")
    public List<Validations> mValidations;

    public static class Messages {
        /**
         * Numeric message type; an absent key leaves 0.
         */
        @SerializedName("type")
        public int mType;
        @SerializedName("text")
        public String mText;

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
