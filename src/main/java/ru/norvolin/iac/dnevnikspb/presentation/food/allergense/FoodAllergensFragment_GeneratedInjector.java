/*
 * Declares the entry point that injects dependencies into FoodAllergensFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense;

public interface FoodAllergensFragment_GeneratedInjector {
  void injectFoodAllergensFragment(FoodAllergensFragment foodAllergensFragment);
}
