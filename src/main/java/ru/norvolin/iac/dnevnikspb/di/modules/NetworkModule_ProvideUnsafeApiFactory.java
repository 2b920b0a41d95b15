/*
 * Builds the GlobalApi used by the unsafe binding. get takes a Retrofit from its single provider
 * and passes it, with the held NetworkModule, to the static provideUnsafeApi, which calls the
 * module and rejects a null result.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi;

public final class NetworkModule_ProvideUnsafeApiFactory implements Factory<GlobalApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUnsafeApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalApi get() {
    // Whichever Retrofit this provider yields is the one the API is built from, so the provider
    // passed to create decides which Retrofit backs GlobalApi.
    return provideUnsafeApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUnsafeApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUnsafeApiFactory(module, retrofitProvider);
  }

  public static GlobalApi provideUnsafeApi(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns no API.
    return Preconditions.checkNotNullFromProvides(instance.provideUnsafeApi(retrofit));
  }
}
