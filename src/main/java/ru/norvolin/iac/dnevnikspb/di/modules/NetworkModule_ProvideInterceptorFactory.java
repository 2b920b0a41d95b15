/*
 * Exposes NetworkModule.provideInterceptor() as a Factory<Interceptor>. Both get() and the static
 * provideInterceptor end in one call to the module per request. A null interceptor is refused by
 * Preconditions.checkNotNullFromProvides instead of being handed on.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static NetworkModule_ProvideInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideInterceptorFactory(module);
  }

  public static Interceptor provideInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
