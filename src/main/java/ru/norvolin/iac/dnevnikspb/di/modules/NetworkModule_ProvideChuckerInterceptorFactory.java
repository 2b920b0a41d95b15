/*
 * Dagger factory that builds a ChuckerInterceptor from the Application through the static
 * NetworkModule.provideChuckerInterceptor. Like the Companion-based factory, it keeps only the
 * Application provider and no module. A null from that method throws NullPointerException.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckerInterceptor(applicationProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(applicationProvider);
  }

  /**
   * Static entry that takes the Application directly; get resolves the provider and delegates
   * here.
   */
  public static ChuckerInterceptor provideChuckerInterceptor(Application application) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideChuckerInterceptor(application));
  }
}
