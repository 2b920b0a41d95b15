/*
 * Provides the FoodTopUpViewModel key string as a Dagger Factory by calling KeyModule.provide.
 * create hands out one lazily built instance.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodTopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodTopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into an exception instead of a
   * null entry in the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoodTopUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE once, the first time create reads the holder.
   */
  private static final class InstanceHolder {
    private static final FoodTopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodTopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
