/*
 * Registers FoodStatementsViewModel with Dagger multibindings. BindsModule places the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FoodStatementsViewModel_HiltModules {
  private FoodStatementsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must be identical, so that the key
     * in the set finds this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsViewModel")
    public abstract ViewModel binds(FoodStatementsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "ru.norvolin.iac.dnevnikspb.presentation.food.statements.FoodStatementsViewModel";
    }
  }
}
