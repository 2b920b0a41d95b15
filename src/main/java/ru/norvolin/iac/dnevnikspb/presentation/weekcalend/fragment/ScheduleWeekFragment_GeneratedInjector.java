/*
 * Declares the Dagger entry point that fills ScheduleWeekFragment's injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

public interface ScheduleWeekFragment_GeneratedInjector {
  void injectScheduleWeekFragment(ScheduleWeekFragment scheduleWeekFragment);
}
