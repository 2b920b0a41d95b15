/*
 * Carries one money transaction for the events list: a type name, a timestamp and a sum, all final
 * after construction, so only the id, set through setId, changes later.
 */
package ru.norvolin.iac.dnevnikspb.presentation.events.itemViewMoels;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class EventTransactionItemViewModel implements IComparableItem, IEventsItem {

    private final String mTransactiontypename;
    private final long mDate;
    /**
     * The sum is a boxed Double, so it may be null, and content() and getSum() then return null.
     */
    private final Double mSum;
    private int mId;

    public EventTransactionItemViewModel(String transactiontypename,
                                         long date,
                                         Double sum) {
        this.mTransactiontypename = transactiontypename;
        this.mDate = date;
        this.mSum = sum;
    }

    public String getTransactiontypename() {
        return mTransactiontypename;
    }

    @Override
    public Long getDate() {
        return mDate;
    }

    @Override
    public void setId(int num) {
        mId = num;
    }

    public Double getSum() {
        return mSum;
    }

    /**
     * Boxes the int field, which reads 0 until setId runs.
     */
    @Override
    public Integer id() {
        return mId;
    }

    @Override
    public Object content() {
        return mSum;
    }
}
