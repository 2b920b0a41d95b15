/*
 * Pairs an EventEntity with an int key for a list adapter that compares items: id() answers with
 * the key and content() with the entity, so two items are matched by key and then compared by
 * entity.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.EventEntity;

public class EventHeaderViewModel implements IComparableItem {
    private final int mId;
    private EventEntity mModel;

    public EventHeaderViewModel(int id, EventEntity model) {
        mId = id;
        mModel = model;
    }

    public EventEntity getModel() {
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
