/*
 * Dagger factory for FoodApi. get resolves a Retrofit from its provider and passes it to
 * NetworkModule.provideGlolimeApi, and a null result is rejected with NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.norvolin.iac.dnevnikspb.data.api.FoodApi;

public final class NetworkModule_ProvideGlolimeApiFactory implements Factory<FoodApi> {
  private final NetworkModule module;

  /**
   * Resolved on each get rather than at construction, so creating this factory builds no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGlolimeApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FoodApi get() {
    return provideGlolimeApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGlolimeApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGlolimeApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for a caller that already holds a Retrofit.
   */
  public static FoodApi provideGlolimeApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlolimeApi(retrofit));
  }
}
