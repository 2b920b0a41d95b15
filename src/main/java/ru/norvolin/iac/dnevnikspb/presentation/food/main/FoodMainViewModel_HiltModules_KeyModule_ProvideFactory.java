/*
 * Supplies the FoodMainViewModel key string as a Dagger Factory by calling KeyModule.provide. The
 * create method hands out one shared instance.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key cannot reach
   * the string set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoodMainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first reads it, and JVM class
   * initialization makes sure that happens only once.
   */
  private static final class InstanceHolder {
    private static final FoodMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
