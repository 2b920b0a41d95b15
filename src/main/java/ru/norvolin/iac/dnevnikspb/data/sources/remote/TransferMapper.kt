/*
 * Ignores the transfer response and always emits true, so the result carries no data from the
 * body.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.TransferResponse

internal object TransferMapper : (Response<TransferResponse>) -> MaybeSource<out Boolean> {
    override fun invoke(it: Response<TransferResponse>): MaybeSource<out Boolean> =
            Maybe.just(true)
}
