/*
 * Wraps a week header model with a fixed integer id so a diffing list adapter can compare items:
 * id() gives identity and content() gives the model.
 */
package ru.norvolin.iac.dnevnikspb.presentation.weekcalend.weekAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class WeekCalendHeaderViewModel implements IComparableItem {
    private final int mId;
    private WeekEntityHeader mModel;

    public WeekCalendHeaderViewModel(int id, WeekEntityHeader weekEntity) {
        mId = id;
        mModel = weekEntity;
    }

    public WeekEntityHeader getModel() {
        return mModel;
    }

    @Override
    public Object id() {
        return mId;
    }

    @Override
    public Object content() {
        return mModel;
    }
}
