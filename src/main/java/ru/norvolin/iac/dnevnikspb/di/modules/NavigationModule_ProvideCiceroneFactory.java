/*
 * Dagger factory that supplies the Cicerone<Router> from NavigationModule.provideCicerone and
 * throws NullPointerException if that method returns null. The router and navigator-holder
 * factories take its output through their Cicerone provider.
 */
package ru.norvolin.iac.dnevnikspb.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
  private final NavigationModule module;

  public NavigationModule_ProvideCiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return provideCicerone(module);
  }

  public static NavigationModule_ProvideCiceroneFactory create(NavigationModule module) {
    return new NavigationModule_ProvideCiceroneFactory(module);
  }

  public static Cicerone<Router> provideCicerone(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCicerone());
  }
}
