/*
 * Exposes the FoodStatementsViewModel key string as a Dagger Factory by calling KeyModule.provide.
 * create returns one shared instance held in a nested class.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodStatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null, so the string set never
   * receives a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoodStatementsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily the first time create runs, and JVM class initialization makes sure
   * only one instance exists.
   */
  private static final class InstanceHolder {
    private static final FoodStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
