/*
 * Wraps the receiver's checkResponse for enter/exit event responses as a function value, so it can
 * be passed to a step that expects a function returning a MaybeSource.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.EnterEventRespModel

@Suppress("ClassName")
internal class DataSourceNetGetEnterExitEventsCheckResponse(private val receiver: DataSourceNet): (Response<EnterEventRespModel>) -> MaybeSource<Response<EnterEventRespModel>> {
    override fun invoke(response: Response<EnterEventRespModel>): MaybeSource<Response<EnterEventRespModel>> = receiver.checkResponse(response)
}
