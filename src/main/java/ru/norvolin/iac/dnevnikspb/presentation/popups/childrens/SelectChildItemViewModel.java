/*
 * Wraps one ChildsDBModel as a comparable list item: its userId serves as the item's identity and
 * the model itself as its content, both returned unchanged.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.childrens;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel;

public class SelectChildItemViewModel implements IComparableItem {

    private ChildsDBModel mModel;

    public SelectChildItemViewModel(ChildsDBModel model) {
        mModel = model;
    }

    @Override
    public Integer id() {
        return mModel.userId;
    }

    @Override
    public ChildsDBModel content() {
        return mModel;
    }
}
