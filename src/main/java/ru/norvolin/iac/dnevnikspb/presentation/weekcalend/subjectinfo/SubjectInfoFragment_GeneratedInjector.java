/*
 * Declares the one callback that fills a SubjectInfoFragment's injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.subjectinfo;

public interface SubjectInfoFragment_GeneratedInjector {
  void injectSubjectInfoFragment(SubjectInfoFragment subjectInfoFragment);
}
