/*
 * Declares the component hook that performs member injection on a GradesFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.grades;

public interface GradesFragment_GeneratedInjector {
  void injectGradesFragment(GradesFragment gradesFragment);
}
