/*
 * Holds one account transaction with a sum, a timestamp, and type names and ids. It classifies the
 * transaction by comparing string ids with fixed values: mAccountTypeId against "1" and "2", and
 * mTransactiontypeid against "2" and "3".
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class TransactionDBModel {

    /**
     * Pattern used to parse mTimestamp; getFormattedDate passes it to DateUtils as the source
     * format.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public String mId;
    public String mAccounttypename;
    public String mAccountTypeId;
    public Double mSum;
    public String mTimestamp;
    public String mTransactiontypename;
    public String mTransactiontypeid;
    public String mTransactiontag;

    /**
     * True only when mAccountTypeId is exactly "1". A null id throws inside the try and is
     * swallowed, so the result stays false; the other three checks work the same way on their own
     * field and value.
     */
    public boolean isHotType() {
        boolean result = false;
        try{
            result = mAccountTypeId.equals("1");
        }catch (Exception e){}
        return result;
    }
    public boolean isBuffetType() {
        boolean result = false;
        try{
            result = mAccountTypeId.equals("2");
        }catch (Exception e){}
        return result;
    }
    public boolean isReplenishement() {
        boolean result = false;
        try{
            result = mTransactiontypeid.equals("2");
        }catch (Exception e){}
        return result;
    }
    public boolean isWithDraw() {
        boolean result = false;
        try{
            result = mTransactiontypeid.equals("3");
        }catch (Exception e){}
        return result;
    }
    /**
     * Parses mTimestamp with DATE_FORMAT and formats it with targetFormat through DateUtils.
     */
    public String getFormattedDate(String targetFormat) {
        return DateUtils.convertDateFormat(mTimestamp, DATE_FORMAT, targetFormat);
    }
}
