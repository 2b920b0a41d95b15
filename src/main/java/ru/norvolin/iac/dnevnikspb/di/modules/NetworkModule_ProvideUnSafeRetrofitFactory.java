/*
 * Supplies the Retrofit instance for the UnSafe binding. On each get it pulls an OkHttpClient and
 * a Gson from its providers and passes them, with the held NetworkModule, to the static
 * provideUnSafeRetrofit. That method delegates to the module and refuses a null result.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUnSafeRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideUnSafeRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved per call, in this order: client first, then Gson, so their
    // scoping comes entirely from the providers passed in.
    return provideUnSafeRetrofit(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideUnSafeRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideUnSafeRetrofitFactory(module, httpClientProvider, gsonProvider);
  }

  public static Retrofit provideUnSafeRetrofit(NetworkModule instance, OkHttpClient httpClient,
      Gson gson) {
    // A null from NetworkModule.provideUnSafeRetrofit makes checkNotNullFromProvides throw a
    // NullPointerException here instead of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideUnSafeRetrofit(httpClient, gson));
  }
}
