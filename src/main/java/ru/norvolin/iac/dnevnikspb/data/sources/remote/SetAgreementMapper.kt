/*
 * Turns the response body into an AgreementDomain through toAgreements and emits it as a single
 * value. A null body throws NullPointerException inside invoke, before any Maybe is built.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.data.models.response.AgreementResponse

internal object SetAgreementMapper : (Response<AgreementResponse>) -> MaybeSource<out AgreementDomain> {
    override fun invoke(response: Response<AgreementResponse>): MaybeSource<out AgreementDomain> =
            Maybe.just(response.body()!!.toAgreements())

}
