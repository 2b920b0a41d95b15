/*
 * Fills EventsFragment's injected mRouter and mModelFactory from Dagger providers. injectMembers
 * takes a fresh value from each provider on every call and assigns the package-private fields
 * through the static helpers, which can also be used one at a time.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public EventsFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<EventsFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new EventsFragment_MembersInjector(mRouterProvider, mModelFactoryProvider);
  }

  /**
   * The router is always assigned before the factory; the two calls are otherwise independent.
   */
  @Override
  public void injectMembers(EventsFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
    injectMModelFactory(instance, mModelFactoryProvider.get());
  }

  public static void injectMRouter(EventsFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMModelFactory(EventsFragment instance, ViewModelFactory mModelFactory) {
    instance.mModelFactory = mModelFactory;
  }
}
