/*
 * Logs any throwable, including null, at debug level and returns nothing.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import timber.log.Timber

internal object TableHomeWorkErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Timber.d(throwable)
    }
}
