/*
 * Wraps the receiver's checkResponse for card-list responses as a function value, so it can be
 * passed to a step that expects a function returning a MaybeSource.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.CardsResponse

@Suppress("ClassName")
internal class DataSourceNetGetCardsCheckResponse(private val receiver: DataSourceNet): (Response<CardsResponse>) -> MaybeSource<Response<CardsResponse>> {
    override fun invoke(response: Response<CardsResponse>): MaybeSource<Response<CardsResponse>> =
            receiver.checkResponse(response)
}
