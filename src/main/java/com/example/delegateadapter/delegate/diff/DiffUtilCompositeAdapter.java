/*
 * Composite adapter over IComparableItem lists that replaces its data and updates the list through
 * a DiffUtil result. The Builder gives each registered delegate a view type equal to its
 * registration order.
 */
package com.example.delegateadapter.delegate.diff;

import android.util.SparseArray;

import androidx.recyclerview.widget.DiffUtil;

import com.example.delegateadapter.delegate.CompositeDelegateAdapter;
import com.example.delegateadapter.delegate.IDelegateAdapter;

import java.util.List;

public class DiffUtilCompositeAdapter extends CompositeDelegateAdapter<IComparableItem> {

    protected DiffUtilCompositeAdapter(SparseArray<IDelegateAdapter> delegates) {
        super(delegates);
    }

    @Override
    public void swapData(List<IComparableItem> newItems) {
        // calculate diff and update items in one thread
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtilCallback(this.data, newItems));

        // The old list is cleared only after calculateDiff has finished reading it.
        this.data.clear();
        this.data.addAll(newItems);
        // Updates are dispatched after data holds the new items, so rebinding reads the new list.
        result.dispatchUpdatesTo(this);
    }

    public static class Builder {
        private final SparseArray<IDelegateAdapter> typeToAdapterMap = new SparseArray<>();
        private int count;

        public Builder add(IDelegateAdapter<?, ? extends IComparableItem> delegate) {
            // The first delegate gets view type 0, the second gets 1, and so on.
            typeToAdapterMap.put(count++, delegate);
            return this;
        }

        public DiffUtilCompositeAdapter build() {
            // Building with no delegates fails at once.
            if (count == 0) {
                throw new IllegalArgumentException("Register at least one adapter");
            }
            return new DiffUtilCompositeAdapter(typeToAdapterMap);
        }
    }
}
