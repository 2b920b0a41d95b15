/*
 * Passes a possibly null response and error to the receiver's checkHeaderAndUpdate; the star
 * projection lets it take a response of any body type.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response

@Suppress("ClassName")
internal class DataSourceNetGetEnterExitEventsHeaderUpdate(private val receiver: DataSourceNet): (Response<*>?, Throwable?) -> Unit  {
    override fun invoke(response: Response<*>?, throwable: Throwable?) = receiver.checkHeaderAndUpdate(response, throwable)
}
