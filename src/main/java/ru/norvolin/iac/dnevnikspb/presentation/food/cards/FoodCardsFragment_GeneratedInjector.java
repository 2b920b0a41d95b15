/*
 * Declares the hook that fills a FoodCardsFragment's injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards;

public interface FoodCardsFragment_GeneratedInjector {
  void injectFoodCardsFragment(FoodCardsFragment foodCardsFragment);
}
