/*
 * Retrofit endpoint that posts a token map as the request body to tokens/add, with the fixed
 * X-Csrf-Token header. The reply is read as a String.
 */
package ru.norvolin.iac.dnevnikspb.data.api;

import io.reactivex.Maybe;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SiluetApi {
    String REG_ID_PARAM = "regid";
    String HEADER = "X-Csrf-Token:<CSRF_TOKEN>";

    @Headers(HEADER)
    @POST("tokens/add")
    io.reactivex.Maybe<Response<String>> sendToken(@Body HashMap body);
}
