/*
 * Declares the hook that injects dependencies into SecondScreenRecoveryFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.password;

public interface SecondScreenRecoveryFragment_GeneratedInjector {
  void injectSecondScreenRecoveryFragment(SecondScreenRecoveryFragment secondScreenRecoveryFragment);
}
