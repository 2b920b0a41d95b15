/*
 * Supplies WeekFragment's two package-visible @Inject fields for Dagger. injectMembers takes a
 * Router and a ViewModelFactory from their providers on each call and assigns them through the
 * static setters, which can also be called on their own. Both fields must be set before
 * WeekFragment.onCreateView runs, because it uses the factory to get its view models.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeekFragment_MembersInjector implements MembersInjector<WeekFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public WeekFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WeekFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new WeekFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeekFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
    // The factory is read in getViewModels; the router is used only when a navigation click
    // happens.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMRouter(WeekFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(WeekFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
