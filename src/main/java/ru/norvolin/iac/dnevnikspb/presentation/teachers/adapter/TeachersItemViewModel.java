/*
 * Wraps one teacher record for the delegate lists. id() returns the int passed to the constructor,
 * and content() returns the record itself, so items can be compared by those two values.
 */
package ru.norvolin.iac.dnevnikspb.presentation.teachers.adapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.TeachersDBModel;

public class TeachersItemViewModel implements IComparableItem {

  private int mType;
  private TeachersDBModel mModel;

  public TeachersItemViewModel(int id, TeachersDBModel model) {
    mType = id;
    mModel = model;
  }

  public TeachersDBModel getModel() {
    return mModel;
  }

  @Override
  public Integer id() {
    return mType;
  }

  @Override
  public Object content() {
    return mModel;
  }
}
