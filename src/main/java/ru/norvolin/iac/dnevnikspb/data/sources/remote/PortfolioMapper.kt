/*
 * Converts a portfolio response body into a list of PortfolioDBModel through
 * PortfolioResultsConverter and emits that list once as a Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import retrofit2.Response

import ru.norvolin.iac.dnevnikspb.data.mapper.PortfolioResultsConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.PortfolioDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.PorfolioRespModel

internal object PortfolioMapper : io.reactivex.functions.Function<Response<PorfolioRespModel>, MaybeSource<out List<PortfolioDBModel>>> {
    @Throws(Exception::class)
    override fun apply(response: Response<PorfolioRespModel>): MaybeSource<out List<PortfolioDBModel>> {
        val converter = PortfolioResultsConverter()
        // The body may be null here; if the converter returned null, Maybe.just would throw.
        return Maybe.just(converter.convert(response.body()))
    }
}
