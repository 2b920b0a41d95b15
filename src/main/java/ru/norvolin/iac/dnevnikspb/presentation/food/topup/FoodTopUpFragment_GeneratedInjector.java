/*
 * Declares the method through which a Dagger component injects the fields of a FoodTopUpFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup;

public interface FoodTopUpFragment_GeneratedInjector {
  void injectFoodTopUpFragment(FoodTopUpFragment foodTopUpFragment);
}
