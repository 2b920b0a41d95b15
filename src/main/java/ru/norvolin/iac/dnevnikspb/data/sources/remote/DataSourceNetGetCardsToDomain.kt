/*
 * Maps the body of a cards response to a CardDomain list through toCard and wraps the result in a
 * Maybe; the safe call skips toCard when the body is absent.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.CardDomain
import ru.norvolin.iac.dnevnikspb.data.models.response.CardsResponse

@Suppress("ClassName")
internal object DataSourceNetGetCardsToDomain: (Response<CardsResponse>) -> MaybeSource<out List<CardDomain>?> {
    override fun invoke(response: Response<CardsResponse>): MaybeSource<out List<CardDomain>?> =
            Maybe.just(response.body()?.toCard())
}
