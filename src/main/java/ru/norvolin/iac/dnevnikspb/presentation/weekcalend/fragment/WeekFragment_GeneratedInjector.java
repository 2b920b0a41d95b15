/*
 * Declares the Dagger entry point that fills WeekFragment's injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

public interface WeekFragment_GeneratedInjector {
  void injectWeekFragment(WeekFragment weekFragment);
}
