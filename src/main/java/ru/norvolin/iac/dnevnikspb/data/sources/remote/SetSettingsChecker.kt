/*
 * Forwards a Response<FoodSettingsResponse> to DataSourceNet.checkResponse and returns its
 * MaybeSource unchanged, so the element type stays Response<FoodSettingsResponse>.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.FoodSettingsResponse

internal class SetSettingsChecker(private val dataSource: DataSourceNet)
    : (Response<FoodSettingsResponse>) -> MaybeSource<Response<FoodSettingsResponse>> {

    override fun invoke(response: Response<FoodSettingsResponse>): MaybeSource<Response<FoodSettingsResponse>> =
            dataSource.checkResponse(response)

}
