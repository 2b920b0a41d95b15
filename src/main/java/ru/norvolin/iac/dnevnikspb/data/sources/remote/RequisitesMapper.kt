/*
 * Passes a requisites response body through unchanged, emitting it once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel

internal object RequisitesMapper : io.reactivex.functions.Function<Response<RequisitesModel>, MaybeSource<out RequisitesModel?>> {
    @Throws(Exception::class)
    override fun apply(response: Response<RequisitesModel>): MaybeSource<out RequisitesModel?> {
        // There is no conversion step, so a null body goes straight to Maybe.just, which throws on
        // null.
        return Maybe.just(response.body())
    }
}
