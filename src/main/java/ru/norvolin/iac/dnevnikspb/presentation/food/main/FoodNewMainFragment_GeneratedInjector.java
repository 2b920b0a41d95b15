/*
 * Declares the method through which a Dagger component injects the fields of a
 * FoodNewMainFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.main;

public interface FoodNewMainFragment_GeneratedInjector {
  void injectFoodNewMainFragment(
      FoodNewMainFragment foodNewMainFragment);
}
