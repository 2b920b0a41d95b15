/*
 * Entry point through which a RequisitesInfoPopup receives its injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.food.info;

public interface RequisitesInfoPopup_GeneratedInjector {
  void injectRequisitesInfoPopup(RequisitesInfoPopup requisitesInfoPopup);
}
