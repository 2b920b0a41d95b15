/*
 * Ignores the response, even a null one, and always returns true.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response

internal object SimpleRequestMapper : (Response<Any>?) -> Boolean {
    override fun invoke(response: Response<Any>?): Boolean = true
}
