/*
 * Fills EventsDayFragment's injected fields from Dagger providers. injectMembers takes one value
 * from each provider per call and writes it straight into the package-private fields through the
 * static helpers. Each helper can also be called on its own to set a single field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class EventsDayFragment_MembersInjector implements MembersInjector<EventsDayFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  /**
   * create and this constructor do the same thing. Neither calls get on a provider, so values are
   * fetched only when injectMembers runs.
   */
  public EventsDayFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<EventsDayFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new EventsDayFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventsDayFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMRouter(EventsDayFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(EventsDayFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
