/*
 * Gson target for one person's record inside an envelope of untyped messages, validations and
 * debug lists. The record holds names, an identity id and a list of educations, each naming a
 * group, an institution and a jurisdiction with their ids, plus the education id.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEducationPersonRespModel {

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
        @SerializedName("identity")
        public Identity mIdentity;
        /**
         * A person may have several education entries; the list is null when the key is absent.
         */
        @SerializedName("educations")
        public List<Educations> mEducations;

        public static class Identity {

            @SerializedName("id")
            public int mId;

        }

        public static class Educations {

            @SerializedName("group_name")
            public String mGroupName;
            @SerializedName("institution_name")
            public String mInstitutionName;
            /**
             * Primitive int ids, so a missing key reads as 0.
             */
            @SerializedName("education_id")
            public int mEducationId;
            @SerializedName("jurisdiction_id")
            public int mJurisdictionId;
            @SerializedName("institution_id")
            public int mInstitutionId;
            @SerializedName("group_id")
            public int mGroupId;
            @SerializedName("jurisdiction_name")
            public String mJurisdictionName;

        }
    }
}
