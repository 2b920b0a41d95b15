/*
 * Maps the body of an agreements response to an AgreementDomain through toAgreements and emits it
 * as a single-item Maybe; a null body throws at the !! instead of giving an empty Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.data.models.response.AgreementResponse

internal object DataSourceNetGetAgreementsToDomain: (Response<AgreementResponse>) -> MaybeSource<out AgreementDomain> {
    override fun invoke(response: Response<AgreementResponse>): MaybeSource<out AgreementDomain> =
            Maybe.just(response.body()!!.toAgreements())
}
