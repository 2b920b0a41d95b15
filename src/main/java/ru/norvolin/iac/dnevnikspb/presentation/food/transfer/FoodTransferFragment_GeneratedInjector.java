/*
 * Declares the component hook that performs member injection on a FoodTransferFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.transfer;

public interface FoodTransferFragment_GeneratedInjector {
  void injectFoodTransferFragment(FoodTransferFragment foodTransferFragment);
}
