/*
 * Turns a card-block response into a CardBlockDomain flag and wraps it in a Maybe for the next
 * step of the chain.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.CardBlockDomain
import ru.norvolin.iac.dnevnikspb.data.models.response.CardBlockResponse

internal object DataSourceNetBlockCardToDomain: (Response<CardBlockResponse>) -> MaybeSource<out CardBlockDomain?> {
    /**
     * The flag is true when the body's errorCode is null or the body is absent, because the safe
     * call turns a missing body into null; a body with an errorCode set gives false.
     */
    override fun invoke(response: Response<CardBlockResponse>): MaybeSource<out CardBlockDomain?> =
            Maybe.just(CardBlockDomain(response.body()?.errorCode == null))
}
