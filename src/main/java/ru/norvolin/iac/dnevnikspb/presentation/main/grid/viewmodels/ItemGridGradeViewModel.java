/*
 * Carries a map from string keys to lists of estimates as one grid item. Both id() and content()
 * return the constant "1", so any two instances match as items even when their maps differ.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.HashMap;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.Estimates;

public class ItemGridGradeViewModel implements IComparableItem {

    private HashMap<String, List<Estimates>> mStatusGrade;

    public ItemGridGradeViewModel(HashMap<String, List<Estimates>> models) {
        // Keeps the caller's map itself, so later changes to it show through getStatusGrade.
        this.mStatusGrade = models;
    }

    public HashMap<String, List<Estimates>> getStatusGrade() {
        return mStatusGrade;
    }

    @Override
    public String content() {
        return "1";
    }

    @Override
    public String id() {
        return "1";
    }
}
