package com.example.delegateadapter.delegate;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that hands every item to the first registered delegate whose isForViewType accepts it.
 * The view type of an item is the key its delegate was registered under.
 */
public class CompositeDelegateAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final SparseArray<IDelegateAdapter> typeToAdapterMap;
    protected final List<T> data = new ArrayList<>();

    protected CompositeDelegateAdapter(SparseArray<IDelegateAdapter> typeToAdapterMap) {
        this.typeToAdapterMap = typeToAdapterMap;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates are asked in key order, so the one registered first wins when several match.
        for (int i = 0; i < typeToAdapterMap.size(); i++) {
            final IDelegateAdapter delegate = typeToAdapterMap.valueAt(i);
            if (delegate.isForViewType(data, position)) {
                return typeToAdapterMap.keyAt(i);
            }
        }
        throw new NullPointerException("Can not get viewType for position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeToAdapterMap.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IDelegateAdapter delegate = typeToAdapterMap.get(getItemViewType(position));
        delegate.onBindViewHolder(holder, data, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        typeToAdapterMap.get(holder.getItemViewType()).onRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the items with a copy of the given list and redraws the whole list.
     */
    public void swapData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
