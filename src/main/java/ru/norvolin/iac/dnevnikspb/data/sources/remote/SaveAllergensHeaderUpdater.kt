/*
 * Function object that forwards a response and its throwable to DataSourceNet.checkHeaderAndUpdate
 * and returns nothing.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import retrofit2.Response

internal class SaveAllergensHeaderUpdater(private val dataSource: DataSourceNet) : (Response<*>, Throwable) -> Unit {

    override fun invoke(response: Response<*>, e: Throwable) {
        dataSource.checkHeaderAndUpdate(response, e)
    }
}
