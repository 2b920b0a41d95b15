/*
 * Inflates the layout from getLayoutId into a holder built by the subclass, then wires that
 * holder's listener so binding calls back into the subclass. Binding runs from
 * onBindViewHolder(holder, items, position) to holder.bind, then listener.inflated, then the typed
 * onBindViewHolder(itemView, item, holder).
 */
package com.example.delegateadapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Базовый делегат с ViewHolder
 */
public abstract class BaseDelegateAdapter<VH extends BaseViewHolder, T> implements IDelegateAdapter<VH, T> {


    /**
     * Получение кастомной верстки
     */
    protected abstract int getLayoutId();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches the item view
        // itself.
        final VH holder = createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
        holder.setListener(new BaseViewHolder.ItemInflateListener() {
            @Override
            public void inflated(Object item, View itemView) {
                // The item arrives as Object and is cast to T without a check.
                onBindViewHolder(itemView, (T) item, holder);
            }
        });
        return holder;
    }

    protected abstract VH createViewHolder(View v);

    protected abstract void onBindViewHolder(View itemView, T item, VH holder);

    @Override
    public void onRecycled(VH holder) {

    }

    @Override
    public final void onBindViewHolder(VH holder, List<T> items, int position) {
        holder.bind(items.get(position));
    }
}
