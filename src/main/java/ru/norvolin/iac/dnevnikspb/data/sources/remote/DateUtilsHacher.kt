/*
 * Returns dateFrom minus dateTo, both in milliseconds, in the chosen unit. The result is negative
 * when dateFrom is earlier, and TimeUnit truncates toward zero, so a difference of 5,400,000 ms
 * with HOUR gives 1.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import java.util.concurrent.TimeUnit

class DateUtilsHacher {

    companion object {
        fun getDiff(dateFrom: Long, dateTo: Long, timeType: TimeType): Long {
            val diff = dateFrom - dateTo
            return when (timeType) {
                TimeType.HOUR -> TimeUnit.MILLISECONDS.toHours(diff)
                TimeType.MINUTES -> TimeUnit.MILLISECONDS.toMinutes(diff)
                TimeType.DAYS -> TimeUnit.MILLISECONDS.toDays(diff)
                TimeType.SECONDS -> TimeUnit.MILLISECONDS.toSeconds(diff)
            }

        }
    }
}
