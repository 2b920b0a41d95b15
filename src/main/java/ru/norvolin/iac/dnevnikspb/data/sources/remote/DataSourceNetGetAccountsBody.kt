/*
 * Unwraps the body of an accounts response; a null response throws at the !!, while a missing body
 * passes on as null.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.AccountsRespModel

internal object DataSourceNetGetAccountsBody: (Response<AccountsRespModel>?) -> AccountsRespModel? {
    override fun invoke(response: Response<AccountsRespModel>?): AccountsRespModel? = response!!.body()
}
