/*
 * Dagger factory for SiluetApi. get resolves a Retrofit from its provider and passes it to
 * NetworkModule.provideSiluetApi, and a null result is rejected with NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.norvolin.iac.dnevnikspb.data.api.SiluetApi;

public final class NetworkModule_ProvideSiluetApiFactory implements Factory<SiluetApi> {
  private final NetworkModule module;

  /**
   * Resolved on each get rather than at construction, so creating this factory builds no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSiluetApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SiluetApi get() {
    return provideSiluetApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSiluetApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSiluetApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for a caller that already holds a Retrofit; get delegates here.
   */
  public static SiluetApi provideSiluetApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSiluetApi(retrofit));
  }
}
