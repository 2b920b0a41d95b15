package com.example.delegateadapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Базовый интерфейс для создания адаптеров
 */
public interface IDelegateAdapter<VH extends RecyclerView.ViewHolder, T> {

    /**
     * @param items    - список на основе которого необходимо создавать adapter
     * @param position - текущая позиция в списке
     */
    boolean isForViewType(List<?> items, int position);

    /**
     * Создание viewHolder
     *
     * @param parent - родитель для этого view holder
     * @return вновь созданное view holder
     */
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Привязка view holder
     *
     * @param items    - список для которого происходит отрисовка
     * @param position - текущая позиция
     */
    void onBindViewHolder(VH holder, List<T> items, int position);

    /**
     * Срабатывает, когда ячейка переходит в offset pool
     *
     * @param holder - currentViewHolder
     */
    void onRecycled(VH holder);
}
