/*
 * Registers FoodLimitsViewModel under its fully qualified class name. BindsModule adds the view
 * model to a map of ViewModel keyed by that name, and KeyModule adds the same name to a set of
 * strings.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FoodLimitsViewModel_HiltModules {
  private FoodLimitsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsViewModel")
    public abstract ViewModel binds(FoodLimitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the map key in BindsModule, so the set entry and the map entry
      // name the same view model.
      return "ru.norvolin.iac.dnevnikspb.presentation.food.limits.FoodLimitsViewModel";
    }
  }
}
