/*
 * Declares the single entry point that injects dependencies into a LoginActivity.
 */
package ru.norvolin.iac.dnevnikspb.presentation.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
