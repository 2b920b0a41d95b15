/*
 * Declares the single injection entry point for DeepLinkResetPassActivity.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

public interface DeepLinkResetPassActivity_GeneratedInjector {
  void injectDeepLinkResetPassActivity(DeepLinkResetPassActivity deepLinkResetPassActivity);
}
