/*
 * Forwards a response together with any error to the receiver's cashRequest, giving a two-argument
 * callback of the response-and-error shape.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.EnterEventRespModel

@Suppress("ClassName")
internal class DataSourceNetGetEnterExitEventsCashRequest(private val receiver: DataSourceNet): (Response<EnterEventRespModel>, Throwable?) -> Unit {
    override fun invoke(response: Response<EnterEventRespModel>, throwable: Throwable?) = receiver.cashRequest(response, throwable)
}
