/*
 * Fills a BySubjectFragment's Router and ViewModelFactory fields. injectMembers takes one value
 * from each stored Provider and passes it to a static setter that writes the field directly. The
 * setters can also be used on their own to set a single field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class BySubjectFragment_MembersInjector implements MembersInjector<BySubjectFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public BySubjectFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BySubjectFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new BySubjectFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BySubjectFragment instance) {
    // The router is set before the factory. The fragment's getViewModels reads mViewModelFactory,
    // so injection must finish before the fragment's view is created.
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMRouter(BySubjectFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(BySubjectFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
