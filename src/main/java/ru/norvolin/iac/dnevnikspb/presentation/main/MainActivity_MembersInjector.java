/*
 * Keeps one provider for each injected field of MainActivity, and injectMembers takes one instance
 * from each and assigns it straight to the activity's field. It fills the fields in this order:
 * navigator holder, router, view-model factory, color manager. Each static inject method is a
 * single field assignment and can be called without an injector instance. The constructor and
 * create only store the providers, so no dependency is built until injection.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

@SuppressWarnings("KotlinInternal")
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> mNavigatorHolderProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<IColorManager> mColorManagerProvider;

  public MainActivity_MembersInjector(Provider<NavigatorHolder> mNavigatorHolderProvider,
      Provider<Router> mRouterProvider, Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IColorManager> mColorManagerProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mColorManagerProvider = mColorManagerProvider;
  }

  /**
   * Does the same as the constructor; the providers are stored, not called, so nothing is created
   * yet.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NavigatorHolder> mNavigatorHolderProvider, Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IColorManager> mColorManagerProvider) {
    return new MainActivity_MembersInjector(mNavigatorHolderProvider, mRouterProvider, mViewModelFactoryProvider, mColorManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is asked again on every injection, so whether the activity gets a shared or a
    // fresh object depends on the provider's binding, not on this class.
    injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMColorManager(instance, mColorManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity.mNavigatorHolder")
  public static void injectMNavigatorHolder(MainActivity instance,
      NavigatorHolder mNavigatorHolder) {
    instance.mNavigatorHolder = mNavigatorHolder;
  }

  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity.mRouter")
  public static void injectMRouter(MainActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity.mViewModelFactory")
  public static void injectMViewModelFactory(MainActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * mColorManager is public on the activity, so this assignment works from any package.
   */
  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.main.MainActivity.mColorManager")
  public static void injectMColorManager(MainActivity instance, IColorManager mColorManager) {
    instance.mColorManager = mColorManager;
  }
}
