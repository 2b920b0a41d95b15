/*
 * Parceler-serializable portfolio record; mTimeStamp is a Long, so it may be null.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import org.parceler.Parcel;

@Parcel
public class PortfolioDBModel {

    public String mDatetime;
    public String mName;
    public String mResult;
    public Long mTimeStamp;

}
