/*
 * Wraps an AllergenGroup for the diffing list adapter. id() returns the number passed to the
 * constructor and content() returns the model itself, so rows are matched by that number and
 * compared by their model.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.AllergenGroup;

public class AllergensItemViewModel implements IComparableItem {
    private int mType;
    private AllergenGroup mModel;

    public AllergensItemViewModel(int id, AllergenGroup model) {
        mType = id;
        mModel = model;
    }

    public AllergenGroup getModel() {
        return mModel;
    }

    @Override
    public Integer id() {
        return mType;
    }

    @Override
    public Object content() {
        return mModel;
    }
}
