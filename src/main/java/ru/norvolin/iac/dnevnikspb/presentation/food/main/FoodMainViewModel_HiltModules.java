/*
 * Registers FoodMainViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel keyed by that string, and KeyModule adds
 * the same string to a set of strings.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FoodMainViewModel_HiltModules {
  private FoodMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must be exactly the same as the string that KeyModule.provide returns,
     * or the map entry and the set entry will no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodMainViewModel")
    public abstract ViewModel binds(FoodMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodMainViewModel";
    }
  }
}
