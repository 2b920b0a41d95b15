/*
 * Fills four fields of an InfoFragment from providers: a Router, an IColorManager and two
 * ViewModelFactory fields, viewModelFactory and mViewModelFactory, each with its own provider.
 * injectMembers calls get() on every provider in turn. It passes each value to a static setter
 * that assigns the field directly, so these fields must be reachable from this package. The static
 * setters can also be called on their own to set one field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects.subjectinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.terrakok.cicerone.Router;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<IColorManager> mIColorManagerProvider;

  /**
   * This is a second provider of the same type. viewModelFactory and mViewModelFactory are filled
   * by separate get() calls, so whether they hold the same instance depends on what the two
   * providers return.
   */
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public InfoFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IColorManager> mIColorManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mIColorManagerProvider = mIColorManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IColorManager> mIColorManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new InfoFragment_MembersInjector(mRouterProvider, viewModelFactoryProvider, mIColorManagerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // Fields are set in a fixed order, router first and mViewModelFactory last. A provider that
    // throws stops the sequence and leaves the later fields unset.
    injectMRouter(instance, mRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMIColorManager(instance, mIColorManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMRouter(InfoFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectViewModelFactory(InfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMIColorManager(InfoFragment instance, IColorManager mIColorManager) {
    instance.mIColorManager = mIColorManager;
  }

  public static void injectMViewModelFactory(InfoFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
