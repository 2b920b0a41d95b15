/*
 * Dagger members injector that sets ActualFragment's only @Inject field, mViewModelFactory. The
 * provider is asked anew on each injectMembers call, so whether the same factory comes back each
 * time depends on how the provider's binding is scoped.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

public final class ActualFragment_MembersInjector implements MembersInjector<ActualFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ActualFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ActualFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ActualFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActualFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.homework.ActualFragment.mViewModelFactory")
  public static void injectMViewModelFactory(ActualFragment instance,
      ViewModelFactory mViewModelFactory) {
    // Assigns the package-private field directly, which works because this class is in
    // ActualFragment's package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
