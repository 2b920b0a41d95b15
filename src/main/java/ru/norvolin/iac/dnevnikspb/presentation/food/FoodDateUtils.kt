/*
 * Time helper for the food screens that reads the current moment as epoch milliseconds.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

import org.joda.time.DateTime

internal class FoodDateUtils {

    companion object {
        /**
         * A getter, so each read builds a new Joda DateTime and returns the time at that read.
         */
        val dateWrapper
            get() = DateTime().millis

        private val testFate
            get() = LocalDate(2024, 2, 9).atStartOfDayIn(
                TimeZone.currentSystemDefault()
            ).toEpochMilliseconds()
    }
}
