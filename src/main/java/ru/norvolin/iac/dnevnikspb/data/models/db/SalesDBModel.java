/*
 * Parceler-serializable sale record whose timestamp string can be reformatted for display.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import org.parceler.Parcel;

import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

@Parcel
public class SalesDBModel {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public String mAccountName;
    public String mAccountType;
    public String mProductid;
    public String mTransactionid;
    public String mTimestamp;
    public Double discount;
    public Double mSum;
    public String mProductname;
    public Integer mQuantity;

    /**
     * Reads mTimestamp with DATE_FORMAT (date, a literal T, then 24-hour time to seconds) and
     * rewrites it in the caller's format through DateUtils.
     */
    public String getFormattedDate(String format) {
        return DateUtils.convertDateFormat(mTimestamp, DATE_FORMAT, format);
    }

}
