/*
 * Declares the single injection entry point for FirstScreenRecoveryFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

public interface FirstScreenRecoveryFragment_GeneratedInjector {
  void injectFirstScreenRecoveryFragment(FirstScreenRecoveryFragment firstScreenRecoveryFragment);
}
