/*
 * Wraps the receiver's checkResponse for agreement responses as a function value, so it can be
 * passed to a step that expects a function returning a MaybeSource.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.AgreementResponse

@Suppress("ClassName")
internal class DataSourceNetGetAgreementsCheckResponse(private val receiver: DataSourceNet): (Response<AgreementResponse>) -> MaybeSource<Response<AgreementResponse>> {
    override fun invoke(response: Response<AgreementResponse>): MaybeSource<Response<AgreementResponse>> =
            receiver.checkResponse(response)
}
