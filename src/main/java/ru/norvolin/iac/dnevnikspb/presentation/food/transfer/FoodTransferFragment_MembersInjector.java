/*
 * Fills the two injected fields of a FoodTransferFragment from Dagger providers. The constructor
 * or create stores one provider per field, and neither resolves a value at that point.
 * injectMembers then pulls a value from each provider, the view-model factory first and then the
 * router, and writes it through the static setters. The setters assign the fragment's fields
 * directly, so those fields must stay at package access or wider.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class FoodTransferFragment_MembersInjector implements MembersInjector<FoodTransferFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<Router> mRouterProvider;

  public FoodTransferFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<FoodTransferFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<Router> mRouterProvider) {
    return new FoodTransferFragment_MembersInjector(mViewModelFactoryProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(FoodTransferFragment instance) {
    // get runs on every injection, so whether fragments share a factory or router depends on the
    // scope of the binding behind each provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMViewModelFactory(FoodTransferFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMRouter(FoodTransferFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
