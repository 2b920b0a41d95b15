/*
 * Carries one event row for the events list: a title and a timestamp fixed at construction, plus a
 * numeric id assigned later through setId.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class EventEnterExitItemViewModel implements IComparableItem, IEventsItem {

    private String mTitle;
    private long mDate;
    private int mId;

    public EventEnterExitItemViewModel(String name, long date) {
        mTitle = name;
        mDate = date;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public Long getDate() {
        return mDate;
    }

    @Override
    public void setId(int num) {
        mId = num;
    }

    @Override
    public Integer id() {
        return mId;
    }

    /**
     * Returns the title as this item's content, while id() stays 0 until setId has been called.
     */
    @Override
    public Object content() {
        return mTitle;
    }
}
