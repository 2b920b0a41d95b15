/*
 * Sets a TeachersFragment's mViewModelFactory field from a Dagger provider. On each call,
 * injectMembers asks the provider for a value and assigns it through the static setter, which
 * writes the package-private field directly.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

public final class TeachersFragment_MembersInjector implements MembersInjector<TeachersFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public TeachersFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TeachersFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new TeachersFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeachersFragment instance) {
    // The factory must be present before onCreateView runs init, which passes it to
    // ViewModelProviders.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(TeachersFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
