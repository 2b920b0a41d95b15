/*
 * Fills App's localInfoHelper field. injectMembers asks the provider for a value on each call and
 * writes it through the static injectLocalInfoHelper. That static method can also be called
 * directly with an App and a helper, without an instance of this class.
 */
package ru.norvolin.iac.dnevnikspb;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.norvolin.iac.dnevnikspb.di.modules.LocalInfoHelper;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<LocalInfoHelper> localInfoHelperProvider;

  public App_MembersInjector(Provider<LocalInfoHelper> localInfoHelperProvider) {
    this.localInfoHelperProvider = localInfoHelperProvider;
  }

  public static MembersInjector<App> create(Provider<LocalInfoHelper> localInfoHelperProvider) {
    return new App_MembersInjector(localInfoHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Whether repeated calls get the same helper depends on how the provider's binding is scoped,
    // not on this class.
    injectLocalInfoHelper(instance, localInfoHelperProvider.get());
  }

  public static void injectLocalInfoHelper(App instance, LocalInfoHelper localInfoHelper) {
    instance.localInfoHelper = localInfoHelper;
  }
}
