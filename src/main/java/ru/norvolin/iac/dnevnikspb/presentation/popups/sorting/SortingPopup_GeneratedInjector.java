/*
 * Declares the single method through which a SortingPopup instance receives injection.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

public interface SortingPopup_GeneratedInjector {
  void injectSortingPopup(SortingPopup sortingPopup);
}
