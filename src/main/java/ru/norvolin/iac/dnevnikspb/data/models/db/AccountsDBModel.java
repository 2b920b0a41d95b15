/*
 * Holds one account record for a child as parcelable public fields, with helpers that shorten the
 * account type name and classify the type id against the AccountType codes.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import org.parceler.Parcel;

import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

@Parcel
public class AccountsDBModel {

    public String mRange;
    public String mDaycount;
    public String mId;
    public String mAccountTypeName;
    public String mAccountTypeid;
    public String mDate;
    public Double mSum;
    public Double mAverageSum;
    public Double mTotalSumm;
    public String mCustomerName;

    /**
     * Сокращение типа аккаунта
     */
    public String getShortName() {
        // Keeps the first three letters of the first word plus the second word; for example,
        // "Hotmeal plan" gives "Hot. plan". Any failure, such as a one-word name, a first word
        // under three letters or a null name, falls back to the full name. A null or empty name
        // returns "".
        String result = "";
        try {
            result = mAccountTypeName.split(" ")[0].substring(0, 3) + ". " + mAccountTypeName.split(" ")[1];
        } catch (Exception e) {
            if (!StringUtils.isEmpty(mAccountTypeName))
                result = mAccountTypeName;
        }

        return result;
    }

    public boolean isHotType() {
        try {
            // A null mAccountTypeid throws inside the try and ends up as false.
            return mAccountTypeid.equals(AccountType.HOT_TYPE);
        } catch (Exception ignored) {

        }
        return false;
    }

    public boolean isBuffetType() {
        try {
            return mAccountTypeid.equals(AccountType.BUFFET_TYPE);
        } catch (Exception ignored) {

        }
        return false;
    }
}
