/*
 * Builds a key string from regId followed by both dates; for example, "a1", 10 and 20 give
 * "a11020".
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

@Suppress("ClassName")
internal class DataSourceNetGetEnterExitEventsKey(private val regId: String, private val dateFrom: Long, private val dateTo: Long): () -> String {
    override fun invoke() = regId + dateFrom + dateTo
}
