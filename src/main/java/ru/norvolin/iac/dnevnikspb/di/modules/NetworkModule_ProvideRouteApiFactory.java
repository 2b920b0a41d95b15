/*
 * Dagger factory for RouteApi. get resolves a Retrofit and passes it to
 * NetworkModule.provideRouteApi, and a null result throws NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.norvolin.iac.dnevnikspb.data.api.RouteApi;

public final class NetworkModule_ProvideRouteApiFactory implements Factory<RouteApi> {
  private final NetworkModule module;

  /**
   * Resolved only when get runs, so creating the factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRouteApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteApi get() {
    return provideRouteApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRouteApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRouteApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for a caller that already holds a Retrofit; get delegates to it.
   */
  public static RouteApi provideRouteApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteApi(retrofit));
  }
}
