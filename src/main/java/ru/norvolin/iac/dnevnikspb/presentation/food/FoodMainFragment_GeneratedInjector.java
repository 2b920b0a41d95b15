/*
 * Declares the single injection entry point that fills the injected fields of a FoodMainFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

public interface FoodMainFragment_GeneratedInjector {
  void injectFoodMainFragment(FoodMainFragment foodMainFragment);
}
