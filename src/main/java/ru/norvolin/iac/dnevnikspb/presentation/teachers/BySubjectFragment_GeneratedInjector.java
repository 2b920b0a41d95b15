package ru.norvolin.iac.dnevnikspb.presentation.teachers;

/**
 * This generated component is used to inject instances of {@link BySubjectFragment}.
 */
public interface BySubjectFragment_GeneratedInjector {
  /**
   * Fills mRouter and mViewModelFactory, which must be set before onCreateView reads the factory.
   */
  void injectBySubjectFragment(BySubjectFragment bySubjectFragment);
}
