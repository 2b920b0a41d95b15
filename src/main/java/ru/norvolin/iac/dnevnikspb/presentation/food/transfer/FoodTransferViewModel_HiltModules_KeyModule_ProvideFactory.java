/*
 * Supplies KeyModule's class-name key as a Dagger Factory. create always returns one shared
 * instance, which the holder class builds lazily on first use. provide checks that KeyModule
 * returned a non-null string before handing it on.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoodTransferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FoodTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
