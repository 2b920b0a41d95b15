/*
 * Enumerates four time units: hours, minutes, days and seconds.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

enum class TimeType {
    HOUR,
    MINUTES,
    DAYS,
    SECONDS
}
