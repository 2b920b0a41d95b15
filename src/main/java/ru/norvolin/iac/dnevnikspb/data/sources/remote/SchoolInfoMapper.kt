/*
 * Converts a school response body into one SchoolModel.School through SchoolResultsConverter and
 * emits it once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.mapper.SchoolResultsConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.SchoolModel
import ru.norvolin.iac.dnevnikspb.data.models.response.SchoolRespModel

internal object SchoolInfoMapper : io.reactivex.functions.Function<Response<SchoolRespModel>, MaybeSource<out SchoolModel.School>> {
    @Throws(Exception::class)
    override fun apply(response: Response<SchoolRespModel>): MaybeSource<out SchoolModel.School> {
        // A new converter is made for each response.
        val converter = SchoolResultsConverter()
        // If the converter returned null for a null or empty body, Maybe.just would throw.
        return Maybe.just(converter.convert(response.body()))
    }
}
