/*
 * Declares the one method that injects dependencies into a FoodLimitsFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.limits;

public interface FoodLimitsFragment_GeneratedInjector {
  void injectFoodLimitsFragment(FoodLimitsFragment fragment);
}
