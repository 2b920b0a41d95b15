/*
 * Exposes DataSourceNet.checkResponse as an Rx function for food-settings responses; the stream
 * goes on with whatever MaybeSource that shared check returns for each response.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.models.response.FoodSettingsResponse

internal class SettingsResponseChecker(
        private val receiver: DataSourceNet
) : io.reactivex.functions.Function<Response<FoodSettingsResponse>, MaybeSource<Response<FoodSettingsResponse>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<FoodSettingsResponse>): MaybeSource<Response<FoodSettingsResponse>> {
        return receiver.checkResponse(response)
    }
}
