/*
 * Registers FoodCardsViewModel with Hilt. BindsModule puts the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to a string set.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FoodCardsViewModel_HiltModules {
  private FoodCardsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsViewModel")
    public abstract ViewModel binds(FoodCardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.norvolin.iac.dnevnikspb.presentation.food.cards.FoodCardsViewModel";
    }
  }
}
