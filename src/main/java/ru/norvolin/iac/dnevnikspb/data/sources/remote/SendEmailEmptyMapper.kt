/*
 * Ignores the response, even a null one, and always emits one empty string, so downstream gets a
 * value rather than an empty completion.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.models.response.SendMailModel

internal object SendEmailEmptyMapper : (Response<SendMailModel>?) -> MaybeSource<out String> {
    override fun invoke(response: Response<SendMailModel>?): MaybeSource<out String> =
            Maybe.just("")

}
