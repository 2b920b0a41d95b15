/*
 * Bundles an enter-event record, the current subject and a size into one grid item, for views that
 * read them through the getters. id() returns "5" and content() returns a fixed class-name string,
 * so all instances compare alike whatever data they hold.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.mapper.EnterEventDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;

public class ItemGridStatusViewModel implements IComparableItem {

    private final EnterEventDBModel mModel;
    private TableWeekHWDBModel mCurrentSubject;
    private int mSize;

    /**
     * Each value is stored as given, and the class has no setters, so these three values stay
     * fixed for the life of the item.
     */
    public ItemGridStatusViewModel(EnterEventDBModel data, TableWeekHWDBModel subject, final int size) {
        this.mModel = data;
        this.mCurrentSubject = subject;
        this.mSize = size;
    }

    public int getSize() {
        return mSize;
    }

    public TableWeekHWDBModel getCurrentSubject() {
        return mCurrentSubject;
    }

    public EnterEventDBModel getData() {
        return mModel;
    }

    @Override
    public String content() {
        return "ItemGridStatusViewModel";
    }

    @Override
    public String id() {
        return "5";
    }
}
