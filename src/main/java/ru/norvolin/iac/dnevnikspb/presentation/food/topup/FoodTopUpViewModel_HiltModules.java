/*
 * Registers FoodTopUpViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the view model to a ViewModel map keyed by that name, and KeyModule adds the
 * same name to a set of strings.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FoodTopUpViewModel_HiltModules {
  private FoodTopUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string that KeyModule.provide returns character for
     * character, so that the set and map entries line up.
     */
    @Binds
    @IntoMap
    @StringKey("ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpViewModel")
    public abstract ViewModel binds(FoodTopUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "ru.norvolin.iac.dnevnikspb.presentation.food.topup.FoodTopUpViewModel";
    }
  }
}
