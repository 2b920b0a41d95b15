/*
 * Declares the single injection entry point for ResetPassActivity.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

public interface ResetPassActivity_GeneratedInjector {
  void injectResetPassActivity(ResetPassActivity resetPassActivity);
}
