/*
 * Registers FoodTransferViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the injected view model to a map keyed by its fully qualified class name.
 * KeyModule adds that same string to a set. Both strings must match exactly, or the key and the
 * map entry will not line up.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FoodTransferViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the nested modules.
   */
  private FoodTransferViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferViewModel")
    public abstract ViewModel binds(FoodTransferViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.norvolin.iac.dnevnikspb.presentation.food.transfer.FoodTransferViewModel";
    }
  }
}
