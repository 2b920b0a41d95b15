/*
 * Declares the entry point through which the Hilt component injects an AttendanceFragment.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

public interface AttendanceFragment_GeneratedInjector {
  void injectAttendanceFragment(AttendanceFragment attendanceFragment);
}
