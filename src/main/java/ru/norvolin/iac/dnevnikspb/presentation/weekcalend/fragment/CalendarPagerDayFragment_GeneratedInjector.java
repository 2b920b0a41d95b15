/*
 * Declares the injection entry point that fills a CalendarPagerDayFragment's injected fields.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.fragment;

public interface CalendarPagerDayFragment_GeneratedInjector {
  void injectCalendarPagerDayFragment(CalendarPagerDayFragment CalendarPagerDayFragment);
}
