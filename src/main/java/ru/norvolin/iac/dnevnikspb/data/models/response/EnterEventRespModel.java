/*
 * Gson target for an enter-events response: server timestamp, error code and message, and a list
 * of events, each with direction, name, date-time text, short service name and address.
 */
package ru.norvolin.iac.dnevnikspb.data.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnterEventRespModel {

    @SerializedName("serverTimestamp")
    public String mServerTimestamp;
    @SerializedName("errorCode")
    public String mErrorCode;
    @SerializedName("errorMessage")
    public String mErrorMessage;
    @SerializedName("enterEvents")
    public List<EnterEvents> mEnterEvents;

    public static class EnterEvents {

        /**
         * direction is a primitive int; a missing key reads as 0.
         */
        @SerializedName("direction")
        public int mDirection;
        @SerializedName("name")
        public String mName;
        @SerializedName("evtDateTime")
        public String mEvtDateTime;
        @SerializedName("shortNameInfoService")
        public String mShortNameInfoService;
        @SerializedName("address")
        public String mAddress;

    }
}
