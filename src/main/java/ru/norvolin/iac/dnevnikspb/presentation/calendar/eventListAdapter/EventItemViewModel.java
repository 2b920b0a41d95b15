/*
 * Pairs an EventEntity with an int type code for a list adapter that compares items; id() returns
 * the type code, so every item built with the same code reports the same id, while content()
 * returns the entity.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.EventEntity;

public class EventItemViewModel implements IComparableItem {
    private int mType;
    private EventEntity mModel;

    public EventItemViewModel(int type, EventEntity model) {
        mType = type;
        mModel = model;
    }

    public EventEntity getModel() {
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
