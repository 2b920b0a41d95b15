/*
 * Dagger factory for an OkHttpClient. Each get resolves a logging Interceptor, the
 * ISessionManager, a GlobalApi and a ChuckerInterceptor, then passes all four to
 * NetworkModule.provideHttpClient. A null result is rejected with NullPointerException. GlobalApi
 * itself comes from a Retrofit. Holding it as a Provider means constructing this factory does not
 * build it; it is built only when get runs.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.norvolin.iac.dnevnikspb.data.ISessionManager;
import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Called loggingInterceptor here, but typed as a plain Interceptor, so the component's
   * Interceptor binding decides what is actually installed.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<ISessionManager> sessionManageProvider;

  private final Provider<GlobalApi> apiProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<ISessionManager> sessionManageProvider, Provider<GlobalApi> apiProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sessionManageProvider = sessionManageProvider;
    this.apiProvider = apiProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved in argument order on every call. A failure in any of them
    // propagates before the client is built.
    return provideHttpClient(module, loggingInterceptorProvider.get(), sessionManageProvider.get(), apiProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<ISessionManager> sessionManageProvider, Provider<GlobalApi> apiProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggingInterceptorProvider, sessionManageProvider, apiProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      Interceptor loggingInterceptor, ISessionManager sessionManage, GlobalApi api,
      ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(loggingInterceptor, sessionManage, api, chuckerInterceptor));
  }
}
