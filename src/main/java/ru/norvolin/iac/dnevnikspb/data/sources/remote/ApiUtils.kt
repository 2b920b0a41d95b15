package ru.norvolin.iac.dnevnikspb.data.sources.remote

import com.google.gson.JsonObject

/**
 * Body of GlobalApi.loginUser, with the same keys as the other sign-in forms of DataSourceNet.
 */
object ApiUtils {
    fun getLoginData(email: String, pass: String): JsonObject {
        val data = JsonObject()
        data.addProperty("type", "email")
        data.addProperty("login", email)
        data.addProperty("password", pass)
        return data
    }
}
