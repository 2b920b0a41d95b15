/*
 * Declares the one method that injects dependencies into a SettingsFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
