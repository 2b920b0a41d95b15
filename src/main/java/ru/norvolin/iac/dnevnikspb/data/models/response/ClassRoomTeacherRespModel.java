/*
 * Gson target for a response whose data block is one person: first name, middle name and surname,
 * an alias, and an identity with a numeric id and a uid.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassRoomTeacherRespModel {

    @SerializedName("messages")
    public List<?> mMessages;
    @SerializedName("data")
    public Data mData;
    @SerializedName("validations")
    public List<?> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public static class Data {

        @SerializedName("firstname")
        public String mFirstname;
        @SerializedName("middlename")
        public String mMiddlename;
        @SerializedName("surname")
        public String mSurname;
        @SerializedName("alias")
        public String mAlias;
        @SerializedName("identity")
        public Identity mIdentity;

        public static class Identity {

            @SerializedName("id")
            public int mId;
            /**
             * uid is typed Object, so Gson accepts any JSON value there, including null.
             */
            @SerializedName("uid")
            public Object mUid;

        }
    }
}
