/*
 * Gson mapping target for a paged JSON response whose data object holds paging counters and a list
 * of items, each item linking to a person with its own identity, entity-state and citizenship
 * records. Gson fills the public fields by matching each @SerializedName key, and keys missing
 * from the JSON leave object fields null and int fields 0. Fields declared as Object or List<?>
 * take whatever Gson builds for the raw JSON value, so a reader must check the runtime type, for
 * example a Double, a String, a List or a map, before casting. No methods are declared, so callers
 * read the fields directly.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PorfolioRespModel {

    /**
     * Root payload, null when the response has no data key, so check it before reaching into
     * mItems.
     */
    @SerializedName("data")
    public Data mData;
    /**
     * The three envelope lists are typed List<?>, so their elements become generic values rather
     * than model objects.
     */
    @SerializedName("messages")
    public List<?> mMessages;
    @SerializedName("validations")
    public List<?> mValidations;
    @SerializedName("debug")
    public List<?> mDebug;

    public static class Data {
        /**
         * Paging counters copied as plain ints; an absent key reads as 0, which looks the same as
         * a real zero.
         */
        @SerializedName("current")
        public int mCurrent;
        @SerializedName("total_items")
        public int mTotalItems;
        @SerializedName("total_pages")
        public int mTotalPages;
        @SerializedName("before")
        public int mBefore;
        @SerializedName("last")
        public int mLast;
        @SerializedName("next")
        public int mNext;
        /**
         * Entries of the current page; null rather than empty when the key is absent.
         */
        @SerializedName("items")
        public List<Items> mItems;

        /**
         * One entry; most of its fields are Object because their JSON shape is not fixed here, and
         * only mName, mResult and mDatetime are read as strings.
         */
        public static class Items {
            @SerializedName("name")
            public String mName;
            @SerializedName("activity_kind")
            public Object mActivityKind;
            @SerializedName("result")
            public String mResult;
            @SerializedName("type")
            public Object mType;
            /**
             * Date-time kept as the raw JSON string; this class does no parsing.
             */
            @SerializedName("datetime")
            public String mDatetime;
            @SerializedName("rank")
            public Object mRank;
            @SerializedName("awards")
            public Object mAwards;
            @SerializedName("comment")
            public Object mComment;
            @SerializedName("kind")
            public Object mKind;
            @SerializedName("meta")
            public Object mMeta;
            @SerializedName("score")
            public Object mScore;
            @SerializedName("documents")
            public Object mDocuments;
            @SerializedName("person")
            public Person mPerson;
            @SerializedName("event_level")
            public Object mEventLevel;
            /**
             * IdentityX and Person.Identity have the same fields but are separate types, so a
             * value of one cannot be assigned to the other without copying.
             */
            @SerializedName("identity")
            public IdentityX mIdentity;
            @SerializedName("entity_state")
            public EntityStateX mEntityState;
            @SerializedName("involvement_level")
            public Object mInvolvementLevel;
            @SerializedName("competence")
            public Object mCompetence;
            @SerializedName("participation_form")
            public Object mParticipationForm;

            public static class IdentityX {
                @SerializedName("uid")
                public String mUid;
                @SerializedName("cid")
                public Object mCid;
                @SerializedName("guid")
                public Object mGuid;
                /**
                 * Defaults to 0 when id is missing, while mCid and mGuid stay untyped.
                 */
                @SerializedName("id")
                public int mId;
            }

            /**
             * Timestamps stay as strings; mDeletedAt is an Object, so a JSON null and an absent
             * key both leave it null.
             */
            public static class EntityStateX {
                @SerializedName("created_at")
                public String mCreatedAt;
                @SerializedName("updated_at")
                public String mUpdatedAt;
                @SerializedName("deleted_at")
                public Object mDeletedAt;
            }

            public static class Person {
                @SerializedName("file_info")
                public FileInfo mFileInfo;
                @SerializedName("middlename")
                public String mMiddlename;
                @SerializedName("identity")
                public Identity mIdentity;
                @SerializedName("sex")
                public Object mSex;
                @SerializedName("surname")
                public String mSurname;
                @SerializedName("firstname")
                public String mFirstname;
                @SerializedName("entity_state")
                public EntityState mEntityState;
                @SerializedName("citizenship")
                public Citizenship mCitizenship;
                /**
                 * Typed List<?>, so document entries arrive as generic maps rather than model
                 * objects.
                 */
                @SerializedName("identity_documents")
                public List<?> mIdentityDocuments;
                @SerializedName("death_date")
                public Object mDeathDate;
                /**
                 * Birth and death dates are Object, not String, so a caller wanting text must
                 * check the runtime type first.
                 */
                @SerializedName("birth_date")
                public Object mBirthDate;

                /**
                 * Every file field is Object, so even the url and name may come back as non-string
                 * values.
                 */
                public static class FileInfo {
                    @SerializedName("uuid")
                    public Object mUuid;
                    @SerializedName("type")
                    public Object mType;
                    @SerializedName("url")
                    public Object mUrl;
                    @SerializedName("name")
                    public Object mName;
                }

                public static class Identity {
                    @SerializedName("uid")
                    public String mUid;
                    @SerializedName("cid")
                    public Object mCid;
                    @SerializedName("guid")
                    public Object mGuid;
                    @SerializedName("id")
                    public int mId;
                }

                public static class EntityState {
                    @SerializedName("created_at")
                    public String mCreatedAt;
                    @SerializedName("updated_at")
                    public String mUpdatedAt;
                    @SerializedName("deleted_at")
                    public Object mDeletedAt;
                }

                public static class Citizenship {
                    @SerializedName("country")
                    public Object mCountry;
                    @SerializedName("type")
                    public Object mType;
                }
            }
        }
    }
}
