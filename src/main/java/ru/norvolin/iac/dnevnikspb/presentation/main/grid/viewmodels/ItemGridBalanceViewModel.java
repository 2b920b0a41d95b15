/*
 * Wraps a list of account records as one grid item. Both id() and content() return the fixed
 * string "4", so every instance looks the same to the item comparison whatever accounts it holds.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;

public class ItemGridBalanceViewModel implements IComparableItem {

    private List<AccountsDBModel> mModels;

    public ItemGridBalanceViewModel(List<AccountsDBModel> models) {
        // The list is kept as passed, not copied, so getModels returns the caller's own list.
        this.mModels = models;
    }

    public List<AccountsDBModel> getModels() {
        return mModels;
    }

    @Override
    public String content() {
        return "4";
    }

    @Override
    public String id() {
        return "4";
    }
}
