/*
 * Gson mapping target for a mail-sending response: a data object with login, type, password and
 * trusted values, plus a messages list mapped to text and type pairs, while the other envelope
 * lists stay untyped.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendMailModel {

    @SerializedName("data")
    public Data mData;
    @SerializedName("messages")
    public List<Messages> mMessages;
    @SerializedName("validations")
    public List<?> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public static class Messages {
        @SerializedName("text")
        public String mText;
        @SerializedName("type")
        public String mType;
    }

    public static class Data {
        /**
         * Password and trusted are Object, so their runtime type follows whatever JSON value
         * arrives.
         */
        @SerializedName("password")
        public Object mPassword;
        @SerializedName("type")
        public String mType;
        @SerializedName("trusted")
        public Object mTrusted;
        @SerializedName("login")
        public String mLogin;
    }
}
