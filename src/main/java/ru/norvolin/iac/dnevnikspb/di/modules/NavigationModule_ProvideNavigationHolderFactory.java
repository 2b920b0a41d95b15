/*
 * Dagger factory for the NavigatorHolder. Each get pulls a Cicerone from the injected provider and
 * hands it to NavigationModule.provideNavigationHolder. A null from that module method raises
 * NullPointerException instead of being injected.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideNavigationHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  /**
   * Resolved on each get rather than at construction, so the Cicerone binding's own scoping
   * decides whether the holder and the router share one instance.
   */
  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NavigationModule_ProvideNavigationHolderFactory(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigationHolder(module, ciceroneProvider.get());
  }

  public static NavigationModule_ProvideNavigationHolderFactory create(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigationModule_ProvideNavigationHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideNavigationHolder(NavigationModule instance,
      Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationHolder(cicerone));
  }
}
