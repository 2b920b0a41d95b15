/*
 * Dagger module that builds the networking: one Gson, a logging interceptor, OkHttp clients and
 * the Retrofit services made from them. Clients are picked by @Named qualifier. The unqualified
 * client backs the main GlobalApi. The unsafe client backs the sign-in GlobalApi, FoodApi and
 * SiluetApi. The route client backs RouteApi. The main client takes the unsafe GlobalApi as a
 * dependency, so Dagger builds the sign-in service before it.
 */
package ru.norvolin.iac.dnevnikspb.di.modules

import android.app.Application

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.norvolin.iac.dnevnikspb.BuildConfig
import ru.norvolin.iac.dnevnikspb.data.ISessionManager
import ru.norvolin.iac.dnevnikspb.data.api.EnumConverterFactory
import ru.norvolin.iac.dnevnikspb.data.api.FoodApi
import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi
import ru.norvolin.iac.dnevnikspb.data.api.NetworkConstants
import ru.norvolin.iac.dnevnikspb.data.api.RouteApi
import ru.norvolin.iac.dnevnikspb.data.api.SiluetApi
import ru.norvolin.iac.dnevnikspb.data.sources.remote.ApiUtils

/**
 * Every Retrofit here points at baseUrl. The "unsafe" client carries no token; the main client
 * sends the stored token and, on a 401, signs in again once through the unsafe GlobalApi.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    /**
     * Bodies and headers are logged only in debug builds. Release builds get level NONE, which
     * passes calls through unlogged.
     */
    @Provides
    @Singleton
    fun provideInterceptor(): Interceptor = HttpLoggingInterceptor().apply {
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    /**
     * No token interceptor or authenticator is attached, so requests leave as built, apart from
     * logging and Chucker capture.
     */
    @Provides
    @Singleton
    @Named("unsafe")
    fun provideUnsafeHttpClient(interceptor: Interceptor, chuckerInterceptor: ChuckerInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(chuckerInterceptor)
            .build()

    @Provides
    @Singleton
    @Named("unsafe")
    fun provideUnSafeRetrofit(@Named("unsafe") httpClient: OkHttpClient, gson: Gson): Retrofit = createRetrofit(httpClient, gson)

    @Provides
    @Singleton
    @Named("unsafe")
    fun provideUnsafeApi(@Named("unsafe") retrofit: Retrofit): GlobalApi = retrofit.create(GlobalApi::class.java)

    /**
     * Interceptors run in the order they are added. The token is set first, so the logging and
     * Chucker interceptors see the request with its header.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        loggingInterceptor: Interceptor,
        sessionManage: ISessionManager,
        @Named("unsafe") api: GlobalApi,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = sessionManage.token
                // An absent or empty token sends the request unchanged, with no token header at
                // all.
                chain.proceed(
                    if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header(NetworkConstants.TOKEN_HEADER, token).build()
                )
            }
            .authenticator { _, response ->
                // Only the first 401 of a request signs in again; a second one is returned as it is.
                if (response.priorResponse != null) return@authenticator null
                // The sign-in runs synchronously on the thread OkHttp is using for the failed
                // call. It goes through the unsafe client, so it never comes back into this
                // authenticator.
                val token = try {
                    api.loginUser(ApiUtils.getLoginData(sessionManage.login, sessionManage.pass))
                        .blockingGet()?.body()?.mData?.mToken
                } catch (e: Exception) {
                    // Any failure ends as a null token, and so does a reply with no body, such as
                    // a non-2xx one.
                    null
                }
                // Returning null makes OkHttp hand the 401 response to the caller instead of
                // retrying.
                if (token.isNullOrEmpty()) return@authenticator null
                // Saving the token lets the token interceptor attach the new value to every later
                // request.
                sessionManage.saveToken(token)
                // The retry is the original request with its token header replaced, so the stale
                // value is overwritten, not duplicated.
                response.request.newBuilder().header(NetworkConstants.TOKEN_HEADER, token).build()
            }
            .addInterceptor(loggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()

    @Provides
    @Singleton
    fun provideRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit = createRetrofit(httpClient, gson)

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): GlobalApi = retrofit.create(GlobalApi::class.java)

    /**
     * Built on the unsafe client, so food calls carry no token and are not signed in again after a
     * 401.
     */
    @Provides
    @Singleton
    @Named("glolime")
    fun provideGlolimeRetrofit(@Named("unsafe") httpClient: OkHttpClient, gson: Gson): Retrofit = createRetrofit(httpClient, gson)

    @Provides
    @Singleton
    fun provideGlolimeApi(@Named("glolime") retrofit: Retrofit): FoodApi = retrofit.create(FoodApi::class.java)

    @Provides
    @Singleton
    @Named("siluet")
    fun provideSiluetRetrofit(@Named("unsafe") httpClient: OkHttpClient, gson: Gson): Retrofit = createRetrofit(httpClient, gson)

    @Provides
    @Singleton
    fun provideSiluetApi(@Named("siluet") retrofit: Retrofit): SiluetApi = retrofit.create(SiluetApi::class.java)

    /**
     * Only the logging interceptor is added: route calls get no token, no authenticator and no
     * Chucker capture.
     */
    @Provides
    @Singleton
    @Named("route")
    fun provideRouteHttpClient(interceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    @Provides
    @Singleton
    @Named("route")
    fun provideRouteRetrofit(@Named("route") httpClient: OkHttpClient, gson: Gson): Retrofit = createRetrofit(httpClient, gson)

    @Provides
    @Singleton
    fun provideRouteApi(@Named("route") retrofit: Retrofit): RouteApi = retrofit.create(RouteApi::class.java)

    /**
     * GsonConverterFactory accepts every body type. The factory after it is therefore asked only
     * for conversions Gson does not offer, such as the string form of parameters. Calls can return
     * RxJava 2 types.
     */
    private fun createRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(EnumConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    companion object {
        // Set this system property before the first Retrofit is built: each Retrofit is a
        // singleton and keeps the address it read at that time.
        const val SERVER_PROPERTY = "dnevnik.server"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"

        /**
         * The one server address, read when a Retrofit is built: the stub server on this machine
         * unless the system property SERVER_PROPERTY names another root (ending in "/").
         */
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty(SERVER_PROPERTY, DEFAULT_BASE_URL)

        // Declared in the companion with @JvmStatic, so Dagger can call it without a module
        // instance. The unsafe and main clients share this one interceptor.
        @JvmStatic
        @Provides
        @Singleton
        fun provideChuckerInterceptor(application: Application): ChuckerInterceptor =
            ChuckerInterceptor.Builder(application).build()
    }
}
