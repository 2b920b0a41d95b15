/*
 * Carries a title and a date value, both set once at construction.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

public class WeekEntityHeader {

  public String mTitle;
  public long mDate;

  public WeekEntityHeader(String title, long date) {
    mTitle = title;
    mDate = date;
  }
}
