/*
 * Holds the time unit and the epoch-millisecond timestamp that Cacher stores.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

data class Data(val timeType: TimeType, val date: Long )
