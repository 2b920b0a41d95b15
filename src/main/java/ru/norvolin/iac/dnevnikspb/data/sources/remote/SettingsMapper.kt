/*
 * Maps a food-settings response body to a FoodSettingsDomain through toFoodSettings and emits it
 * once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.models.FoodSettingsDomain
import ru.norvolin.iac.dnevnikspb.data.models.response.FoodSettingsResponse

internal object SettingsMapper : io.reactivex.functions.Function<Response<FoodSettingsResponse>, MaybeSource<out FoodSettingsDomain>> {
    @Throws(Exception::class)
    override fun apply(response: Response<FoodSettingsResponse>): MaybeSource<out FoodSettingsDomain> {
        // The !! means a null body throws here, so the fallback below only covers toFoodSettings
        // itself returning null, not a missing body.
        val domain = response.body()!!.toFoodSettings()
        // Falls back to default settings when the response cannot be mapped
        return Maybe.just(domain ?: FoodSettingsDomain())
    }
}
