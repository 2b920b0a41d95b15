/*
 * Computes the time from this epoch-millisecond value to dateTo, truncated to whole timeType
 * units; for example, 150000 ms in MINUTES gives 2.
 */
@file:JvmName("CacherKt")

package ru.norvolin.iac.dnevnikspb.data.sources.remote

import java.util.concurrent.TimeUnit

fun Long.diffTo(dateTo: Long, timeType: TimeType) : Long{
    val timeDiff = dateTo - this
    return when (timeType) {
        TimeType.HOUR -> TimeUnit.MILLISECONDS.toHours(timeDiff)
        TimeType.MINUTES -> TimeUnit.MILLISECONDS.toMinutes(timeDiff)
        TimeType.DAYS -> TimeUnit.MILLISECONDS.toDays(timeDiff)
        TimeType.SECONDS -> TimeUnit.MILLISECONDS.toSeconds(timeDiff)
    }
}
