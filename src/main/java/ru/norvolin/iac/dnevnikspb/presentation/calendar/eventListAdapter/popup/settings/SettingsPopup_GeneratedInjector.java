/*
 * Declares the single entry point that receives a SettingsPopup for member injection.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings;

public interface SettingsPopup_GeneratedInjector {
  void injectSettingsPopup(SettingsPopup settingsPopup);
}
