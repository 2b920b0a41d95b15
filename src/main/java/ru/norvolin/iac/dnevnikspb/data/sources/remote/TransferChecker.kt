/*
 * Forwards a Response<TransferResponse> to DataSourceNet.checkResponse and returns its
 * MaybeSource. The response type is kept, and it matches the input that TransferMapper takes.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.TransferResponse

internal class TransferChecker(private val dataSource: DataSourceNet)
    : (Response<TransferResponse>) -> MaybeSource<Response<TransferResponse>> {

    override fun invoke(response: Response<TransferResponse>): MaybeSource<Response<TransferResponse>> =
            dataSource.checkResponse(response)

}
