/*
 * Grid item built around a caller-supplied string. content() returns that string while id() is
 * always "4", so two instances differ only by content.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class ItemGridResultsViewModel implements IComparableItem {

    private String mContent;

    public ItemGridResultsViewModel(String content) {
        this.mContent = content;
    }

    @Override
    public String content() {
        return mContent;
    }

    @Override
    public String id() {
        return "4";
    }
}
