/*
 * Declares the entry point through which the Hilt component injects a ProgressFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

public interface ProgressFragment_GeneratedInjector {
  void injectProgressFragment(ProgressFragment progressFragment);
}
