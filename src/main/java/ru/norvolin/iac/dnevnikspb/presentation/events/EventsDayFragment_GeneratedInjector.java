/*
 * Declares one method that injects dependencies into an EventsDayFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

public interface EventsDayFragment_GeneratedInjector {
  void injectEventsDayFragment(EventsDayFragment eventsDayFragment);
}
