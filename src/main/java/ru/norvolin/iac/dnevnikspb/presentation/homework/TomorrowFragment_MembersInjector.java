/*
 * Dagger members injector that sets TomorrowFragment's only @Inject field, mViewModelFactory. The
 * provider is asked anew on each injectMembers call, so whether the same factory comes back each
 * time depends on how the provider's binding is scoped.
 */
package ru.norvolin.iac.dnevnikspb.presentation.homework;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;

public final class TomorrowFragment_MembersInjector implements MembersInjector<TomorrowFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public TomorrowFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TomorrowFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new TomorrowFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TomorrowFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.homework.TomorrowFragment.mViewModelFactory")
  public static void injectMViewModelFactory(TomorrowFragment instance,
      ViewModelFactory mViewModelFactory) {
    // Assigns the package-private field directly, which works because this class is in
    // TomorrowFragment's package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
