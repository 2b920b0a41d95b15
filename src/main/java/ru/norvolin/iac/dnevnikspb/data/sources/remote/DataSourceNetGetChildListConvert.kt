/*
 * Converts a child-list response into a list of ChildsDBModel and emits it as a single-item Maybe.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.ChildListConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.ChildListRespModel

@Suppress("ClassName")
internal object DataSourceNetGetChildListConvert: (Response<ChildListRespModel>?) -> MaybeSource<out List<ChildsDBModel>?> {
    /**
     * A new ChildListConverter is built on every call; a null response throws at the !!, and the
     * body goes to the converter without a null check.
     */
    override fun invoke(response: Response<ChildListRespModel>?): MaybeSource<out List<ChildsDBModel>?> =
            Maybe.just(ChildListConverter().convert(response!!.body()))
}
