/*
 * Fills the two injected fields of FoodMainFragment from providers held since construction.
 * injectMembers asks each provider for a value on every call and writes the factory first, then
 * the router. The static setters assign one field each and can be called directly.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodMainFragment_MembersInjector implements MembersInjector<FoodMainFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<Router> mRouterProvider;

  // The providers are only stored here and not called, so no value is created until injectMembers
  // runs.
  public FoodMainFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<FoodMainFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<Router> mRouterProvider) {
    return new FoodMainFragment_MembersInjector(mViewModelFactoryProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(FoodMainFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  // Writes the package-private field directly, which works only because this class is in the
  // fragment's package.
  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.food.FoodMainFragment.mViewModelFactory")
  public static void injectMViewModelFactory(FoodMainFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.food.FoodMainFragment.mRouter")
  public static void injectMRouter(FoodMainFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
