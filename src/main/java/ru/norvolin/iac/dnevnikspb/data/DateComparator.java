/*
 * Orders week homework rows by the start time in mDatetimeFrom, parsed with the day-first pattern
 * below. A parse failure prints its stack trace and does not stop the comparison.
 */
package ru.norvolin.iac.dnevnikspb.data;

import java.util.Comparator;
import java.util.Date;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class DateComparator implements Comparator<TableWeekHWDBModel> {
    public int compare(TableWeekHWDBModel left, TableWeekHWDBModel right) {
        Date leftDate = new Date(0L);
        Date rightDate = new Date(0L);
        try {
            // Parsed Dates are compared rather than the raw strings, because day-first text would
            // sort by day before month or year.
            leftDate = DateUtils.parseDate(left.mDatetimeFrom, "dd.MM.yyyy HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rightDate = DateUtils.parseDate(right.mDatetimeFrom, "dd.MM.yyyy HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A date that fails to parse stays at epoch 0, so such rows sort first and compare equal.
        return leftDate.compareTo(rightDate);
    }
}
