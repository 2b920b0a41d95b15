/*
 * Sets the IColorManager field of SelectColorPopup from a provider. injectMembers asks the
 * provider on every call and assigns the result directly, which is why that field cannot be
 * private. The static injectMIColorManager lets a caller supply a manager directly, and create
 * only wraps the provider.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.color;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.presentation.IColorManager;

public final class SelectColorPopup_MembersInjector implements MembersInjector<SelectColorPopup> {
  private final Provider<IColorManager> mIColorManagerProvider;

  public SelectColorPopup_MembersInjector(Provider<IColorManager> mIColorManagerProvider) {
    this.mIColorManagerProvider = mIColorManagerProvider;
  }

  public static MembersInjector<SelectColorPopup> create(
      Provider<IColorManager> mIColorManagerProvider) {
    return new SelectColorPopup_MembersInjector(mIColorManagerProvider);
  }

  @Override
  public void injectMembers(SelectColorPopup instance) {
    injectMIColorManager(instance, mIColorManagerProvider.get());
  }

  public static void injectMIColorManager(SelectColorPopup instance, IColorManager mIColorManager) {
    instance.mIColorManager = mIColorManager;
  }
}
