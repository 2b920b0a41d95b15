/*
 * Declares the hook through which a ByTeachersFragment receives its injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

public interface ByTeachersFragment_GeneratedInjector {
  void injectByTeachersFragment(ByTeachersFragment fragment);
}
