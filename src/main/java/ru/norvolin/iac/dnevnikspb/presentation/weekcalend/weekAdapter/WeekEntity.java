/*
 * Holds either a title with a date, or a list of homework table models, depending on which
 * constructor built it; the other part stays null or zero.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;

public class WeekEntity {

  public String mTitle;
  public long mDate;
  private List<TableWeekHWDBModel> mModels;

  public WeekEntity(String title, long date) {
    mTitle = title;
    mDate = date;
  }

  public WeekEntity(List<TableWeekHWDBModel> models) {
    mModels = models;
  }

  /**
   * Returns null for an entity built with the title and date constructor.
   */
  public List<TableWeekHWDBModel> getModels() {
    return mModels;
  }
}
