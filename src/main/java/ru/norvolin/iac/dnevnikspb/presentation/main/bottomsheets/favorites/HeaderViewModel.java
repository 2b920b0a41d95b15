/*
 * A header row for a delegate-adapter list. Diffing identifies it by its integer type and compares
 * its content by title.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.bottomsheets.favorites;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class HeaderViewModel implements IComparableItem{
    private int mType;
    private String mTitle;

    public HeaderViewModel(int type, String title) {
        this.mType = type;
        this.mTitle = title;
    }

    @Override
    public Object id() {
        return mType;
    }

    @Override
    public String content() {
        return mTitle;
    }
}
