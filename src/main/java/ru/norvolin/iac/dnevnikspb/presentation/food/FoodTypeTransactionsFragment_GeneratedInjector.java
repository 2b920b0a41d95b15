/*
 * Declares the injection entry point that fills the injected fields of a
 * FoodTypeTransactionsFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food;

public interface FoodTypeTransactionsFragment_GeneratedInjector {
  void injectFoodTypeTransactionsFragment(FoodTypeTransactionsFragment foodTypeTransactionsFragment);
}
