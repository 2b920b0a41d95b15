/*
 * Declares the method through which a Dagger component injects the fields of a
 * FoodStatementsFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.statements;

public interface FoodStatementsFragment_GeneratedInjector {
  void injectFoodStatementsFragment(
      FoodStatementsFragment foodStatementsFragment);
}
