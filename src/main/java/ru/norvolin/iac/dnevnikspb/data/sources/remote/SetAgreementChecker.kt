/*
 * Forwards a Response<AgreementResponse> to DataSourceNet.checkResponse and returns its
 * MaybeSource. The response type is kept, and it matches the input that SetAgreementMapper takes.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.AgreementResponse

internal class SetAgreementChecker(private val dataSource: DataSourceNet)
    : (Response<AgreementResponse>) -> MaybeSource<Response<AgreementResponse>> {

    override fun invoke(response: Response<AgreementResponse>): MaybeSource<Response<AgreementResponse>> =
            dataSource.checkResponse(response)

}
