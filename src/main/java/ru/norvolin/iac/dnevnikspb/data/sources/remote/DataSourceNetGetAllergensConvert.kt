/*
 * Converts an allergens response into a list of AllergenGroup through AllergensConverter and emits
 * that list as a single-item Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.AllergensConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.AllergenGroup
import ru.norvolin.iac.dnevnikspb.data.models.response.AllergensRespModel

internal object DataSourceNetGetAllergensConvert: (Response<AllergensRespModel>?) -> MaybeSource<out List<AllergenGroup>?> {
    override fun invoke(response: Response<AllergensRespModel>?): MaybeSource<out List<AllergenGroup>?> {
        // A new converter is built on every call, so no converter state is shared between calls.
        val converter = AllergensConverter()
        // A null response throws here; the body is handed to the converter without a null check.
        return Maybe.just(converter.convert(response!!.body()))
    }
}
