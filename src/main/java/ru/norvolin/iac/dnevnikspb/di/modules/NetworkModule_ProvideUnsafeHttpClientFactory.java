/*
 * Supplies the OkHttpClient for the unsafe binding. On each get it fetches a plain Interceptor and
 * a ChuckerInterceptor from two providers and hands both, with the held NetworkModule, to the
 * static provideUnsafeHttpClient. That method builds the client through the module and refuses a
 * null result.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideUnsafeHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideUnsafeHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the Chucker interceptor. Both are fetched anew on each
    // call, so a new client is built every time unless an outer scope caches this factory.
    return provideUnsafeHttpClient(module, interceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideUnsafeHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkModule_ProvideUnsafeHttpClientFactory(module, interceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideUnsafeHttpClient(NetworkModule instance,
      Interceptor interceptor, ChuckerInterceptor chuckerInterceptor) {
    // The two interceptors are passed in the same order the module method declares them. A null
    // client makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUnsafeHttpClient(interceptor, chuckerInterceptor));
  }
}
