/*
 * Sets the two @Inject fields of a ByTeachersFragment, mRouter and mViewModelFactory, from Dagger
 * providers. The constructor, or create, keeps one provider per field. injectMembers asks each
 * provider for a value and writes it through the static setters.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.terrakok.cicerone.Router;

public final class ByTeachersFragment_MembersInjector implements MembersInjector<ByTeachersFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ByTeachersFragment_MembersInjector(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ByTeachersFragment> create(Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ByTeachersFragment_MembersInjector(mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ByTeachersFragment instance) {
    // mViewModelFactory must be set before onCreateView, since getViewModels passes it to
    // ViewModelProviders.
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and the fragment must stay in
   * this package.
   */
  public static void injectMRouter(ByTeachersFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(ByTeachersFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
