/*
 * Fills the fragment's two injected fields from a pair of providers. injectMembers asks each
 * provider for a value on every call and writes it through the static helpers, which assign the
 * fields directly, so those fields must stay non-private and in this package.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public MainFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  // Stores the providers without calling them, so no value is fetched until injectMembers runs.
  public static MembersInjector<MainFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new MainFragment_MembersInjector(mRouterProvider, mModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
    injectMModelFactory(instance, mModelFactoryProvider.get());
  }

  public static void injectMRouter(MainFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMModelFactory(MainFragment instance, ViewModelFactory mModelFactory) {
    instance.mModelFactory = mModelFactory;
  }
}
