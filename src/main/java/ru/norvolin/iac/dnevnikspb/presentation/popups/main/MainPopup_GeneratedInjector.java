/*
 * Declares the single method through which a MainPopup instance receives injection.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.main;

public interface MainPopup_GeneratedInjector {
  void injectMainPopup(MainPopup mainPopup);
}
