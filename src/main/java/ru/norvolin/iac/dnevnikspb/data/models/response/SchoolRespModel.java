/*
 * Gson mapping target for a single school record, plus accessors that pick a phone, email or site
 * entry from its contact list by type id. getPhone, getEmail and getSite each call getData with a
 * fixed code, and getData scans mData.mContacts and returns the type name paired with the value.
 * getEmail keeps only the value and swaps in a fixed title. The accessors read mData, so they are
 * meant for an instance Gson has already filled.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class SchoolRespModel {

    /**
     * Contact type ids that getData matches against Contacts.mType.mId.
     */
    private static final int PHONE_CODE = 1;
    private static final int EMAIL_CODE = 2;
    private static final int SITE_CODE = 3;
    /**
     * Title that getEmail uses in place of the server-supplied type name.
     */
    private static final String EMAIL_SHORT_TITLE = "Email";

    @SerializedName("data")
    public Data mData;
    @SerializedName("messages")
    public List<?> mMessages;
    @SerializedName("validations")
    public List<?> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public Pair<String, String> getEmail() {
        Pair<String, String> data = getData(EMAIL_CODE);
        // Only the value from the lookup is kept; with no email contact the result is the fixed
        // title paired with an empty value.
        return new Pair<>(EMAIL_SHORT_TITLE, data.second);
    }

    public Pair<String, String> getSite() {
        return getData(SITE_CODE);
    }

    public Pair<String, String> getPhone() {
        return getData(PHONE_CODE);
    }

    /**
     * Linear scan with no early exit, so when several contacts share the code the last one wins:
     * for contacts of type ids 1, 2, 2 and code 2 the third entry is returned. When the list is
     * null, empty or has no match, both strings stay empty.
     */
    private Pair<String, String> getData(int code) {
        String title = "";
        String value = "";
        if (ArrayUtils.isNotEmptyOrNull(mData.mContacts)) {
            for (Data.Contacts contacts : mData.mContacts) {
                if (code == contacts.mType.mId) {
                    value = contacts.mValue;
                    title = contacts.mType.mName;
                }
            }
        }
        return new Pair<>(title, value);
    }

    public static class Data {
        @SerializedName("type")
        public Type mType;
        @SerializedName("address")
        public AddressX mAddress;
        @SerializedName("identity")
        public IdentityXXX mIdentity;
        @SerializedName("name")
        public String mName;
        @SerializedName("contacts")
        public List<Contacts> mContacts;
        /**
         * Only the ogrn field of organization is mapped, and Gson drops any other keys in that
         * object.
         */
        @SerializedName("organization")
        public Organization organization;

        /**
         * One contact; its Type supplies both the id that getData matches and the name that
         * getData returns as the title.
         */
        public static class Contacts {
            @SerializedName("identity")
            public Identity mIdentity;
            @SerializedName("type")
            public Type mType;
            @SerializedName("value")
            public String mValue;

            public static class Identity {
                @SerializedName("id")
                public int mId;
            }
        }

        public static class Organization {
            @SerializedName("ogrn")
            public String ogrn;
        }

        public static class IdentityXXX {
            @SerializedName("id")
            public int mId;
        }

        public static class AddressX {
            @SerializedName("identity")
            public IdentityXX mIdentity;
            @SerializedName("origin_address")
            public String mOriginAddress;

            public static class IdentityXX {
                @SerializedName("id")
                public int mId;
            }
        }

        public static class Type {
            @SerializedName("id")
            public int mId;
            @SerializedName("name")
            public String mName;
        }
    }
}
