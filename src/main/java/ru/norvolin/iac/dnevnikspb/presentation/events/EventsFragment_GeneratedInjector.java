/*
 * Declares one method that injects dependencies into an EventsFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events;

public interface EventsFragment_GeneratedInjector {
  void injectEventsFragment(EventsFragment eventsFragment);
}
