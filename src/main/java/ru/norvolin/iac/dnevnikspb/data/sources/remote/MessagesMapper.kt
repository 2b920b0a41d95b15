/*
 * Converts a messages response body into a single MessagesModel and emits it once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.mapper.MessagesResultsConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.MessagesModel
import ru.norvolin.iac.dnevnikspb.data.models.response.MessagesRespModel

internal object MessagesMapper : io.reactivex.functions.Function<Response<MessagesRespModel>, MaybeSource<out MessagesModel>> {
    @Throws(Exception::class)
    override fun apply(response: Response<MessagesRespModel>): MaybeSource<out MessagesModel> {
        // A new converter is made for each response rather than kept in the object.
        val converter = MessagesResultsConverter()
        // The body may be null here; how null is handled is left to MessagesResultsConverter.
        return Maybe.just(converter.convert(response.body()))
    }
}
