/*
 * Supplies the FoodCardsViewModel key string through one shared, stateless factory. create returns
 * a single instance held in a lazily loaded holder class. provide forwards to KeyModule.provide
 * and fails if that returns null.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoodCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This instance is built by class initialisation the first time the holder is accessed.
     */
    private static final FoodCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
