/*
 * Returns the body of an enter/exit events response unchanged, so a response without a body passes
 * on null instead of throwing.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.EnterEventRespModel

@Suppress("ClassName")
internal object DataSourceNetGetEnterExitEventsBody: (Response<EnterEventRespModel>) -> EnterEventRespModel? {
    override fun invoke(enterEventsRespModel: Response<EnterEventRespModel>): EnterEventRespModel? = enterEventsRespModel.body()
}
