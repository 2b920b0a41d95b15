/*
 * Source of sorting choices: SortingPopup.newInstance reads getItems and getCurrentSortId, and the
 * other two methods accept clicks and new items.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.List;

public interface ISortingAdapter {

    int getCurrentSortId();

    List<SortingItemModel> getItems();

    void onSortingClick(Integer id);

    void updateData(List<? extends IComparableItem> items);
}
