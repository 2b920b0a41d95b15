/*
 * Fills the progress fragment's router and view model factory from Dagger providers. injectMembers
 * takes one value from each provider and hands it to a static setter that writes the
 * package-visible field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ProgressFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ProgressFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ProgressFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProgressFragment instance) {
    // Providers are asked once per injection; scoping of the binding decides whether the same
    // object comes back each time.
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which is why it cannot be private.
   */
  public static void injectMRouter(ProgressFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(ProgressFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
