/*
 * Fills three package-visible fields of a SubjectInfoFragment from providers given at
 * construction. injectMembers asks each provider for a value in turn and passes it to a matching
 * static setter. The static setters can also be called on their own to set a single field.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.subjectinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.domain.ViewModelFactory;
import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubjectInfoFragment_MembersInjector implements MembersInjector<SubjectInfoFragment> {
  private final Provider<IColorManager> mIColorManagerProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SubjectInfoFragment_MembersInjector(Provider<IColorManager> mIColorManagerProvider,
      Provider<Router> mRouterProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mIColorManagerProvider = mIColorManagerProvider;
    this.mRouterProvider = mRouterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  // Does the same as the constructor; the providers are only stored here and none of them is asked
  // for a value until injectMembers runs.
  public static MembersInjector<SubjectInfoFragment> create(
      Provider<IColorManager> mIColorManagerProvider, Provider<Router> mRouterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SubjectInfoFragment_MembersInjector(mIColorManagerProvider, mRouterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubjectInfoFragment instance) {
    // Each get() runs at injection time, in the order color manager, router, then view model
    // factory, so whatever a provider returns at that moment is what the fragment keeps.
    injectMIColorManager(instance, mIColorManagerProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMIColorManager(SubjectInfoFragment instance,
      IColorManager mIColorManager) {
    instance.mIColorManager = mIColorManager;
  }

  public static void injectMRouter(SubjectInfoFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMViewModelFactory(SubjectInfoFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
