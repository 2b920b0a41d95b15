package com.example.delegateadapter.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder для ячеек на вход принимается item который будет забиндин
 *
 */
public class BaseViewHolder extends RecyclerView.ViewHolder{
    private ItemInflateListener listener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public final void setListener(ItemInflateListener listener){
        this.listener = listener;
    }

    /**
     * Метод необходимо вызвать после создания ItemView
     * @param item - привязываемый item
     */
    public final void bind(Object item){
        // setListener must be called before bind, otherwise listener is null and this throws
        // NullPointerException.
        listener.inflated(item, itemView);
    }

    interface ItemInflateListener{
        void inflated(Object item, View itemView);
    }
}
