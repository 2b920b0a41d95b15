/*
 * A list item with no data of its own. The fixed value 0 serves as both its id and its content, so
 * any two instances compare as the same item when diffed.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.events;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class ShowAllEventsViewModel implements IComparableItem{
    private int mId    =0;
    @Override
    public Object id() {
        return mId;
    }

    @Override
    public Object content() {
        return mId;
    }
}
