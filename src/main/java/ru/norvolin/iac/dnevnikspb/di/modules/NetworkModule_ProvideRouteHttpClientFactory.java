/*
 * Dagger factory for a separate OkHttpClient built by NetworkModule.provideRouteHttpClient from a
 * single Interceptor. The other client factory also takes a session manager, GlobalApi and Chucker
 * interceptor; this one takes none of them. A null return throws NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRouteHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideRouteHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Interceptor is resolved per call, so with an unscoped binding each new client receives
    // its own interceptor.
    return provideRouteHttpClient(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideRouteHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideRouteHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideRouteHttpClient(NetworkModule instance,
      Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteHttpClient(interceptor));
  }
}
