/*
 * Dagger members injector that sets HomeWorkFragment's only @Inject field, mViewModelFactory. The
 * provider is asked anew on each injectMembers call, so whether the same factory comes back each
 * time depends on how the provider's binding is scoped.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

public final class HomeWorkFragment_MembersInjector implements MembersInjector<HomeWorkFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public HomeWorkFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HomeWorkFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new HomeWorkFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeWorkFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.homework.HomeWorkFragment.mViewModelFactory")
  public static void injectMViewModelFactory(HomeWorkFragment instance,
      ViewModelFactory mViewModelFactory) {
    // Assigns the package-private field directly, which works because this class is in
    // HomeWorkFragment's package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
