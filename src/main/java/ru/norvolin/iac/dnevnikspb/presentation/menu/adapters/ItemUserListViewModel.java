/*
 * Wraps a child record with a numeric id and a changeable current-user flag for the user list, and
 * exposes the id and the record through IComparableItem's id() and content().
 */
package ru.norvolin.iac.dnevnikspb.presentation.menu.adapters;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

public class ItemUserListViewModel implements IComparableItem {

    private final ChildsDBModel mModel;
    private final int mId;
    /**
     * Not final, so the flag can be switched on an existing item; onBindViewHolder reads it again
     * on every bind.
     */
    private boolean mCurrentUserFlag;

    public ItemUserListViewModel(int id, ChildsDBModel child, boolean isCurrentUser) {
        mId = id;
        mModel = child;
        mCurrentUserFlag = isCurrentUser;
    }

    public boolean isCurrentUserFlag() {
        return mCurrentUserFlag;
    }

    public void setCurrentUserFlag(boolean currentUserFlag) {
        this.mCurrentUserFlag = currentUserFlag;
    }

    @Override
    public Integer id() {
        return mId;
    }

    @Override
    public ChildsDBModel content() {
        return mModel;
    }
}
