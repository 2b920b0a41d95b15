/*
 * Builds a placeholder week row marked isEmpty. The full constructor sets its number and moves its
 * start time forward from a given start by countToAdd, using DateUtils.plusHour.
 */
package ru.norvolin.iac.dnevnikspb.data.models;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.utils.DateUtils;

public class EmptyTableWeek extends TableWeekHWDBModel {
    public EmptyTableWeek(int nextNumber, String mDatetimeFrom, int countToAdd) {
        this.mDatetimeFrom = mDatetimeFrom;

        // Parses the given start to a long, shifts it, and writes it back as dd.MM.yyyy HH:mm:ss,
        // replacing the raw value set just above.
        this.mDatetimeFrom = DateUtils.formatDate(DateUtils.plusHour(DateUtils.parseDateTimeToLong(this.mDatetimeFrom), countToAdd), "dd.MM.yyyy HH:mm:ss");

        this.mNumber = nextNumber;

        this.isEmpty = true;
    }

    public EmptyTableWeek() {
        this.isEmpty = true;
    }
}
