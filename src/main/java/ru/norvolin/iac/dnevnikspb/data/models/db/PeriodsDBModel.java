/*
 * Describes one education period with its parent, id, code, name and date range, and can be passed
 * between screens as a parcel. Helpers tell whether the code is YEAR_CODE, take the first word of
 * the name, and check whether today lies inside the range.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db;

import org.parceler.Parcel;

import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

import timber.log.Timber;

@Parcel
public class PeriodsDBModel {

    public Integer mParent;
    public int mEducationPeriodId;
    public String mName;
    public String mDateTo;
    public int mEducationPeriodCode;
    public String mDateFrom;
    /**
     * Defaults to 0 and is carried through the parcel with the other fields.
     */
    public int index = 0;


    private static final Integer YEAR_CODE = 20;

    public int getmEducationPeriodCode() {
        return this.mEducationPeriodCode;
    }

    public boolean isYearType() {
        try {
            // The int code is boxed to an Integer so equals compares numeric values; for example,
            // 20 returns true.
            return YEAR_CODE.equals(mEducationPeriodCode);
        } catch (Exception ignored) {

        }
        return false;
    }

    public String getPeriodNum() {
        String result = "";
        try {
            // For example, "3 term" gives "3"; a null name leaves "".
            result = mName.split(" ")[0];
        } catch (Exception ignored) {

        }

        return result;
    }

    public boolean currentPeriod() {
        boolean result = false;
        try {
            // Both dates must be dd.MM.yyyy; a bad or null date is logged and gives false.
            long from = DateUtils.parseDate(mDateFrom, "dd.MM.yyyy").getTime();
            long to = DateUtils.parseDate(mDateTo, "dd.MM.yyyy").getTime();
            long today = DateUtils.getTodayDateOnly().getTime();

            // Both bounds are strict, so a today timestamp equal to from or to gives false.
            if ((today > from) && (today < to)) {
                result = true;
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return result;
    }

}
