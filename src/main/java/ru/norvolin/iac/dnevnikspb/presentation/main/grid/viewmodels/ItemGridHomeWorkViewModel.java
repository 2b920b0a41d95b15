/*
 * Carries a map from string keys to lists of tasks as one grid item. Both id() and content()
 * return the constant "2", so any two instances match as items even when their maps differ.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.HashMap;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.Tasks;

public class ItemGridHomeWorkViewModel implements IComparableItem {

    private HashMap<String, List<Tasks>> mStatusTasks;

    public ItemGridHomeWorkViewModel(HashMap<String, List<Tasks>> models) {
        // Keeps the caller's map itself, so later changes to it show through getStatusTasks.
        this.mStatusTasks = models;
    }

    public HashMap<String, List<Tasks>> getStatusTasks() {
        return mStatusTasks;
    }

    @Override
    public String content() {
        return "2";
    }

    @Override
    public String id() {
        return "2";
    }
}
