/*
 * Fills the router and view model factory fields of FoodTypeTransactionsFragment from two
 * providers kept since construction. injectMembers gets one value from each provider per call and
 * writes the router first, then the factory. The static setters each write a single field and work
 * without an injector instance.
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
public final class FoodTypeTransactionsFragment_MembersInjector implements MembersInjector<FoodTypeTransactionsFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  // The argument order is router then factory, the reverse of the FoodMainFragment injector, so
  // callers must match this signature.
  public FoodTypeTransactionsFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FoodTypeTransactionsFragment> create(
      Provider<Router> mRouterProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new FoodTypeTransactionsFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FoodTypeTransactionsFragment instance) {
    // The order matters only if a provider has side effects, since the two writes do not depend on
    // each other.
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.food.FoodTypeTransactionsFragment.mRouter")
  public static void injectMRouter(FoodTypeTransactionsFragment instance, Router mRouter) {
    // The direct assignment requires the field to be non-private and in this package.
    instance.mRouter = mRouter;
  }

  @InjectedFieldSignature("ru.norvolin.iac.dnevnikspb.presentation.food.FoodTypeTransactionsFragment.mViewModelFactory")
  public static void injectMViewModelFactory(FoodTypeTransactionsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
