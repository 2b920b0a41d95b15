/*
 * Declares the single hook through which a MainFragment receives its injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
