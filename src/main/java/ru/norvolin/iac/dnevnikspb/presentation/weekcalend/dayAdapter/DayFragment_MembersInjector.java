/*
 * Fills DayFragment's two injected fields, the router and the view model factory, from their
 * providers. Each injectMembers call asks both providers again, so whether the instances are
 * shared depends on each provider's scope.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class DayFragment_MembersInjector implements MembersInjector<DayFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DayFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DayFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DayFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  /**
   * The router is assigned before the factory; both must be set before onCreateView uses the
   * factory.
   */
  @Override
  public void injectMembers(DayFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static setters assign the package-private fields directly, which needs this class to share the
   * fragment's package.
   */
  public static void injectMRouter(DayFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(DayFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
