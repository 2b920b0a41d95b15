/*
 * Logs any throwable through Timber at error level and yields Unit.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import timber.log.Timber

internal object ScheduleErrorLogger : io.reactivex.functions.Function<Throwable, Unit> {
    override fun apply(e: Throwable) {
        Timber.e(e)
    }
}
