/*
 * Dagger factory that assembles a Retrofit through NetworkModule.provideGlolimeRetrofit from an
 * OkHttpClient and a Gson, both pulled from providers on each get. A null return throws
 * NullPointerException. The result has the type that the FoodApi factory in this package asks for.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGlolimeRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGlolimeRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched on every call, so without scoping the module method runs again
    // and may yield a new Retrofit each time.
    return provideGlolimeRetrofit(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGlolimeRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGlolimeRetrofitFactory(module, httpClientProvider, gsonProvider);
  }

  public static Retrofit provideGlolimeRetrofit(NetworkModule instance, OkHttpClient httpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlolimeRetrofit(httpClient, gson));
  }
}
