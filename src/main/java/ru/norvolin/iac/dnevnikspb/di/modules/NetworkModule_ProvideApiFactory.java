/*
 * Dagger factory for GlobalApi. get fetches a Retrofit from its provider and passes it to
 * NetworkModule.provideApi, and a null result is rejected with NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi;

public final class NetworkModule_ProvideApiFactory implements Factory<GlobalApi> {
  private final NetworkModule module;

  /**
   * Held as a Provider, so no Retrofit is built until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(module, retrofitProvider);
  }

  /**
   * Static variant for a caller that already has a Retrofit; get delegates here.
   */
  public static GlobalApi provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
