package ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo;

/**
 * This generated component is used to inject instances of {@link InfoFragment}.
 */
public interface InfoFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields, which must happen before they are first read.
   */
  void injectInfoFragment(InfoFragment infoFragment);
}
