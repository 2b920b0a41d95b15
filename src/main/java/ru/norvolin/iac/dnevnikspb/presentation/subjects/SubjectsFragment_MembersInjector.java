/*
 * Injects a ViewModelFactory into a SubjectsFragment. The constructor or create stores a Provider,
 * and injectMembers asks that Provider for a value and passes it to a static setter, which writes
 * the fragment's field directly.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

public final class SubjectsFragment_MembersInjector implements MembersInjector<SubjectsFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SubjectsFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SubjectsFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SubjectsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubjectsFragment instance) {
    // get() runs on every injection, so each fragment gets whatever the provider returns at that
    // moment; nothing is cached here.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SubjectsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
