/*
 * Declares the entry point through which the Hilt component injects a SubjectsFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

public interface SubjectsFragment_GeneratedInjector {
  void injectSubjectsFragment(SubjectsFragment subjectsFragment);
}
