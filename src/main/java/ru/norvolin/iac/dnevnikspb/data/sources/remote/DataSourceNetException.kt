package ru.norvolin.iac.dnevnikspb.data.sources.remote

/**
 * A non-2xx reply, made by DataSourceNet.checkResponse: the HTTP status code and status line.
 */
class DataSourceNetException(val code: Int, message: String) : Exception(message)
