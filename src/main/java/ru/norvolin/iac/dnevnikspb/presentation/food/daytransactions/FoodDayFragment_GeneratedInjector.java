/*
 * Declares the hook that fills a FoodDayFragment's injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions;

public interface FoodDayFragment_GeneratedInjector {
  void injectFoodDayFragment(FoodDayFragment foodDayFragment);
}
