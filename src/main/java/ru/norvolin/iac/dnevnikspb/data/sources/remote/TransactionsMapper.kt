/*
 * Converts a Retrofit transactions response into a Maybe that emits the database models as one
 * list value. Being a Kotlin function object from response to MaybeSource, it can be passed
 * wherever such a function is expected.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import retrofit2.Response
import ru.norvolin.iac.dnevnikspb.data.mapper.TransactionsConverter
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.TransactionsRespModel

/**
 * As a Kotlin object it is a single shared instance, and it keeps no state between calls.
 */
internal object TransactionsMapper :
    (Response<TransactionsRespModel>?) -> MaybeSource<out List<TransactionDBModel>> {
    override fun invoke(response: Response<TransactionsRespModel>?): MaybeSource<out List<TransactionDBModel>> {
        // A new converter is made on each call.
        val converter = TransactionsConverter()
        // A null response throws NullPointerException here; Maybe.just also rejects null, so
        // convert must return a list.
        val listTransactionsDBModel: List<TransactionDBModel> = converter.convert(response!!.body())
        return Maybe.just(listTransactionsDBModel)
    }
}
