/*
 * Carries one lesson slot for the day list: its display number and the list of week records for
 * that slot, of which DayCalendItemAdapter shows only the first. id() and content() expose mType
 * and mModel for item comparison, while the constructor sets only the number and the record list.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.dayAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter.WeekEntity;

public class DayCalendItemViewModel implements IComparableItem {
  private int mType;
  private WeekEntity mModel;

  /**
   * Shown by the adapter followed by a dot, for example "3.".
   */
  private final int mNum;
  /**
   * May be null or empty; the adapter then leaves the row's views unchanged.
   */
  private List<TableWeekHWDBModel> mWeekEntity;

  public int getNum() {
    return mNum;
  }

  public DayCalendItemViewModel(int num, List<TableWeekHWDBModel> weekEntity) {
    mNum = num;
    this.mWeekEntity = weekEntity;
  }

  public List<TableWeekHWDBModel> getWeekEntity() {
    return mWeekEntity;
  }

  public WeekEntity getModel() {
    return mModel;
  }

  @Override
  public Object id() {
    return mType;
  }

  @Override
  public Object content() {
    return mModel;
  }
}
