/*
 * Wraps the receiver's checkResponse for card-block responses as a function value, so it can be
 * passed to a step that expects a function returning a MaybeSource.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.CardBlockResponse

@Suppress("ClassName")
internal class DataSourceNetBlockCardCheckResponse(private val receiver: DataSourceNet): (Response<CardBlockResponse>) -> MaybeSource<Response<CardBlockResponse>> {
    override fun invoke(response: Response<CardBlockResponse>): MaybeSource<Response<CardBlockResponse>> =
            receiver.checkResponse(response)
}
