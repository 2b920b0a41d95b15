/*
 * Declares the hook through which a TeachersFragment receives its injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

public interface TeachersFragment_GeneratedInjector {
  void injectTeachersFragment(TeachersFragment fragment);
}
