/*
 * Declares the entry point through which a SelectChildrensPopup instance receives its injected
 * fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.childrens;

public interface SelectChildrensPopup_GeneratedInjector {
  void injectSelectChildrensPopup(SelectChildrensPopup selectChildrensPopup);
}
