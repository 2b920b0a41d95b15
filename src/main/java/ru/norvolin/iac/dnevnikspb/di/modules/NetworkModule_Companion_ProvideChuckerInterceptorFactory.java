/*
 * Dagger factory that builds a ChuckerInterceptor for OkHttp from the Application by calling the
 * static provider on NetworkModule's Companion object. It holds no module instance because that
 * call needs none. A null return throws NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Application> applicationProvider;

  public NetworkModule_Companion_ProvideChuckerInterceptorFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // The Application is fetched on every get, so each call yields whatever the companion method
    // creates for it.
    return provideChuckerInterceptor(applicationProvider.get());
  }

  public static NetworkModule_Companion_ProvideChuckerInterceptorFactory create(
      Provider<Application> applicationProvider) {
    return new NetworkModule_Companion_ProvideChuckerInterceptorFactory(applicationProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Application application) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideChuckerInterceptor(application));
  }
}
