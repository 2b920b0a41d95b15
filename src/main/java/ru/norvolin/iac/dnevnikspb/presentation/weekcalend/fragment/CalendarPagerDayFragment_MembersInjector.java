/*
 * Fills CalendarPagerDayFragment's two injected fields, the view model factory and the router,
 * from their providers. Each injectMembers call asks both providers again, so whether the
 * instances are shared depends on each provider's scope.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class CalendarPagerDayFragment_MembersInjector implements MembersInjector<CalendarPagerDayFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<Router> mRouterProvider;

  public CalendarPagerDayFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<CalendarPagerDayFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<Router> mRouterProvider) {
    return new CalendarPagerDayFragment_MembersInjector(mViewModelFactoryProvider, mRouterProvider);
  }

  /**
   * The factory is assigned before the router; both must be set before onCreateView obtains the
   * view models.
   */
  @Override
  public void injectMembers(CalendarPagerDayFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Static setters assign the package-private fields directly, which needs this class to share the
   * fragment's package.
   */
  public static void injectMViewModelFactory(CalendarPagerDayFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMRouter(CalendarPagerDayFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
