/*
 * Gives DiffUtil an old and a new item list to compare, so it can work out the inserts, removals,
 * moves and changes between them. DiffUtil reads both sizes, pairs positions through
 * areItemsTheSame, and calls areContentsTheSame only for pairs that matched.
 */
package com.example.delegateadapter.delegate.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Items are the same entry when their id() values are equal, and unchanged when their content()
 * values are equal too.
 */
class DiffUtilCallback extends DiffUtil.Callback {

    private final List<IComparableItem> oldItems;
    private final List<IComparableItem> newItems;

    /**
     * Both lists are kept as given, not copied, so neither may change while DiffUtil is comparing
     * them.
     */
    DiffUtilCallback(List<IComparableItem> oldItems, List<IComparableItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals counts two null ids as equal, so items without an id all match one
        // another.
        return Objects.equals(oldItems.get(oldItemPosition).id(), newItems.get(newItemPosition).id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldItems.get(oldItemPosition).content(), newItems.get(newItemPosition).content());
    }
}
