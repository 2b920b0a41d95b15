/*
 * Ignores the response and always returns the regId fixed at construction.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response

internal class SaveAllergensRegIdProvider(private val regId: String) : (Response<Any>) -> String {
    override fun invoke(it: Response<Any>): String = regId

}
