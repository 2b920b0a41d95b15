package ru.norvolin.iac.dnevnikspb.presentation.splash;

/**
 * Declares the one method that injects dependencies into a SplashActivity.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
