/*
 * Declares the injection entry point that fills a DayFragment's injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter;

public interface DayFragment_GeneratedInjector {
  void injectDayFragment(DayFragment DayFragment);
}
