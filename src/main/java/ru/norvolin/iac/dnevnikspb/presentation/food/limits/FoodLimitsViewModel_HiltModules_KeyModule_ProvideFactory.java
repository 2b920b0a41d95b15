/*
 * Supplies the KeyModule class-name string as a Factory. create() returns one shared, stateless
 * instance, made when InstanceHolder is first loaded. provide() throws if KeyModule.provide()
 * returns null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodLimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoodLimitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FoodLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodLimitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
