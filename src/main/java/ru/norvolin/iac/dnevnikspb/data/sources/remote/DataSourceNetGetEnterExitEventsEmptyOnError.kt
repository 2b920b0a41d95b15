/*
 * Maps any Throwable to an empty EnterEventDBModel list and ignores the error itself.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel

internal object DataSourceNetGetEnterExitEventsEmptyOnError: (Throwable) -> List<EnterEventDBModel> {
    override fun invoke(it: Throwable): List<EnterEventDBModel> = emptyList()
}
