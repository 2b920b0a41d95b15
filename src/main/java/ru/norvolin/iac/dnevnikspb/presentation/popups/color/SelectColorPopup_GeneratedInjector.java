/*
 * Declares the entry point through which a SelectColorPopup instance receives its injected
 * IColorManager.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.color;

public interface SelectColorPopup_GeneratedInjector {
  void injectSelectColorPopup(SelectColorPopup selectColorPopup);
}
